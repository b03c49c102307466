/*
 * Queued callback task that forwards an action request, with its extras, result callback and the
 * task timestamp, to the host's observer.
 */
package app.config2;

import android.os.Bundle;

public final class ActionTask extends CallbackHost.CallbackTask {
    public final CallbackHost owner;
    public final Bundle extras;
    public final ResultCallback2 callback;

    public ActionTask(CallbackHost callbackHost, Bundle bundle, ResultCallback2 resultCallback2) {
        callbackHost.super(true);
        this.owner = callbackHost;
        this.extras = bundle;
        this.callback = resultCallback2;
    }

    @Override
    public void execute() {
        CallbackHost.getObserver(this.owner).performAction(this.extras, this.callback, this.timestamp);
    }

    @Override
    public void onFailure() {
        // On failure the callback still receives a result, null, so callers waiting on it are not
        // left without an answer.
        this.callback.onResult(null);
    }
}
