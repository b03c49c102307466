package app.ads2;

/**
 * An exception thrown when a value cannot be resolved or converted to the expected type.
 */
public final class BridgeException extends Exception {
    /**
     * Creates a new {@code BridgeException}.
     */
    public BridgeException(String message) {
        super(message);
    }

    /**
     * Creates a new {@code BridgeException} wrapping the given reason.
     */
    public BridgeException(Throwable reason) {
        super(reason);
    }
}
