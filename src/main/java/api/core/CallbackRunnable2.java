/*
 * Runnable that calls pause on the stored API connection each time it runs.
 */
package api.core;

public final class CallbackRunnable2 implements Runnable {
    public final GoogleApiManager.ApiConnection task;

    public CallbackRunnable2(GoogleApiManager.ApiConnection task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.pause();
    }
}
