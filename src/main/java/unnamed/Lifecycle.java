/*
 * Plain state holder whose state starts at CREATED and is assigned directly by callers.
 */
package unnamed;

public class Lifecycle {
    public enum State { INITIALIZED, CREATED, STARTED, RESUMED }

    public State state = State.CREATED;
}
