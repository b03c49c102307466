/*
 * Context lifecycle listener that destroys the host object reached through the held Holder3 when
 * the context pauses, and does nothing on resume or destroy.
 */
package app.ads2;

import android.content.Context;

public final class ServiceLifecycle implements ContextLifecycleListener {
    public final Holder3 host;

    /**
     * Only the holder is kept; the listener set argument is not stored.
     */
    public ServiceLifecycle(ContextListenerSet listenerSet, Holder3 holder) {
        this.host = holder;
    }

    @Override
    public final void onPause(Context context) {
        this.host.host.destroy();
    }

    @Override
    public final void onResume(Context context) {
    }

    @Override
    public final void onDestroy(Context context) {
    }
}
