/*
 * Checked exception that carries only a message, with no cause and no extra fields.
 */
package app.ads2;

public final class LoadException extends Exception {

    public LoadException(final String message) {
        super(message);
    }
}
