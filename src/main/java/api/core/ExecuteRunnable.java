package api.core;


/**
 * Calls request.reset() on whichever thread later runs this runnable.
 */
public final class ExecuteRunnable implements Runnable {
    public final GoogleApiManager.ApiConnection request;

    @Override
    public final void run() {
        request.reset();
    }

    public ExecuteRunnable(GoogleApiManager.ApiConnection request) {
        this.request = request;
    }
}
