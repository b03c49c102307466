package app.async;

import app.worker.TaskChannel;

/**
 * Tells a listener that there is no token (no one signs in).
 */
public class CallbackRunnable implements Runnable {
    public final TaskChannel.TaskCallback callback;

    public CallbackRunnable(TaskChannel.TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onTokenChange(null);
    }
}
