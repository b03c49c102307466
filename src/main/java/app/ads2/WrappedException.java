/*
 * Checked exception that passes its message and cause straight to Exception.
 */
package app.ads2;

public final class WrappedException extends Exception {
    public WrappedException(String messages, Throwable throwable) {
        super(messages, throwable);
    }
}
