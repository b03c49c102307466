/*
 * Holds a callback session and an activity. When executed, it passes the activity, wrapped in a
 * BinderWrapper, with the task's timestamp to onActivityDestroyed on the host's observer.
 */
package app.config2;

import android.app.Activity;
import app.ads2.BinderWrapper;

public final class ActivityDestroyedTask extends CallbackHost.CallbackTask {
    public final CallbackHost.CallbackSession listener;
    public final Activity activity;

    public ActivityDestroyedTask(CallbackHost.CallbackSession callbackSession, Activity activity) {
        // The inner superclass is bound to the session's host, which execute reaches again through
        // listener.host.
        callbackSession.host.super(true);
        this.listener = callbackSession;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        CallbackHost.getObserver(this.listener.host).onActivityDestroyed(new BinderWrapper<>(this.activity), this.timestamp);
    }
}
