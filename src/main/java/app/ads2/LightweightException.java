/*
 * Throwable with only a message, so instances have an empty stack trace.
 */
package app.ads2;

public class LightweightException extends Throwable {
    public LightweightException(String message) {
        super(message);
    }

    // Skips capturing a stack trace.
    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
