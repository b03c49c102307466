/*
 * An immutable pairing of a success flag with its accompanying message.
 */
package app.ads2;

public final class Status2 {
    public final boolean success;
    public final String message;

    public Status2(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
