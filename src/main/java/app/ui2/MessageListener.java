/*
 * Callback with one method taking a flag, message text, two ints and detail text.
 */
package app.ui2;

public interface MessageListener {
    void onMessageReceived(boolean flag, String message, int code, int value, String detail);
}
