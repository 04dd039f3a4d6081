/*
 * Shared error listener that drops request failures with no effect.
 */
package unnamed;

import java.util.function.Consumer;

public class ErrorHandlers {
    public static final Consumer<Exception> IGNORE = error -> {
    };
}
