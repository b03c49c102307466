/*
 * Checked exception that carries an integer code alongside either a message or a wrapped cause.
 */
package app.ads2;

public final class CodedException extends Exception {
    public final int code;

    public CodedException(int code, String message) {
        super(message);
        this.code = code;
    }

    public CodedException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }
}
