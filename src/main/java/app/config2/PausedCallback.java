/*
 * Queued task that reports a paused activity, wrapped in a BinderWrapper, to the observer of the
 * session's host along with the task timestamp.
 */
package app.config2;

import android.app.Activity;

import app.ads2.BinderWrapper;

public final class PausedCallback extends CallbackHost.CallbackTask {
    public final CallbackHost.CallbackSession owner;
    public final Activity activity;

    public PausedCallback(CallbackHost.CallbackSession owner, Activity activity) {
        // The inner task is created against the session's host, which is also the host whose
        // observer execute notifies.
        owner.host.super(true);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void execute() {
        CallbackHost.getObserver(this.owner.host).onActivityPaused(new BinderWrapper<>(this.activity), this.timestamp);
    }
}
