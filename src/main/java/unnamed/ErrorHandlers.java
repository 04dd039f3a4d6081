package unnamed;

import java.util.function.Consumer;

public class ErrorHandlers {
    // Drops the error: MainActivity fetches config again on its next resume.
    public static final Consumer<Exception> IGNORE = error -> {
    };
}
