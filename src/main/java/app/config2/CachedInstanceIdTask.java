/*
 * Queues a request for the cached app instance id, answered through the callback. If the task
 * fails, the callback receives null, so the caller still gets an answer.
 */
package app.config2;

public final class CachedInstanceIdTask extends CallbackHost.CallbackTask {
    public final ResultCallback2 callback;
    public final CallbackHost host;

    public CachedInstanceIdTask(CallbackHost host, ResultCallback2 resultCallback2) {
        host.super(true);
        this.host = host;
        this.callback = resultCallback2;
    }

    @Override
    public final void execute() {
        CallbackHost.getService(host).getCachedAppInstanceId(callback);
    }

    @Override
    public final void onFailure() {
        // A null result tells the caller that no id could be fetched.
        callback.onResult(null);
    }
}
