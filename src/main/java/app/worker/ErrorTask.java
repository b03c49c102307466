/*
 * Reports the stored message to the token callback's onError on whichever thread or executor runs
 * this task.
 */
package app.worker;

public class ErrorTask implements Runnable {
    public final TaskChannel.TokenCallback callback;
    public final String message;

    public ErrorTask(TaskChannel.TokenCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void run() {
        callback.onError(message);
    }
}
