/*
 * Callback adapter that forwards a success result to a ResultCallback8 and runs a Task on failure,
 * dropping the Throwable; the ResultTracker argument is not kept.
 */
package app.ads2;

public final class ListenableCallback implements Callback {
    public final ResultCallback8 successCallback;
    public final Task failureTask;

    public ListenableCallback(ResultTracker resultTracker, ResultCallback8 resultCallback8, Task task) {
        this.successCallback = resultCallback8;
        this.failureTask = task;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.successCallback.accept(obj);
    }

    @Override
    public final void onFailure(Throwable th) {
        this.failureTask.run();
    }
}
