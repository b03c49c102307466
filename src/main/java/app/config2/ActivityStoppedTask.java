/*
 * Holds a callback session and an activity. When executed, it passes the activity, wrapped in a
 * BinderWrapper, with the task's timestamp to onActivityStopped on the host's observer.
 */
package app.config2;

import android.app.Activity;
import app.ads2.BinderWrapper;

public final class ActivityStoppedTask extends CallbackHost.CallbackTask {
    public final CallbackHost.CallbackSession listener;
    public final Activity activity;

    /**
     * The inner superclass is bound to the session's host, which execute reaches again through
     * listener.host.
     */
    public ActivityStoppedTask(CallbackHost.CallbackSession callbackSession, Activity activity) {
        callbackSession.host.super(true);
        this.listener = callbackSession;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        CallbackHost.getObserver(this.listener.host).onActivityStopped(new BinderWrapper<>(this.activity), this.timestamp);
    }
}
