/*
 * Checked exception for messenger client failures, built from an error code and a message.
 */
package app.messenger;

public final class ClientException extends Exception {

    public ClientException(int errorCode, String message) {
        super(message);
    }
}
