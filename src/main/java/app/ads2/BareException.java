/*
 * Checked exception carrying at most a message, with no extra fields.
 */
package app.ads2;

public final class BareException extends Exception {
    public BareException() {
    }

    public BareException(String message) {
        super(message);
    }
}
