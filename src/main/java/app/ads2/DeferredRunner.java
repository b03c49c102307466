/*
 * Runnable that, when run, schedules ScheduledListener::onScheduled on the handler reached through
 * the listener's owner, its state and its ad holder.
 */
package app.ads2;

import Services.Logger2;

public final class DeferredRunner implements Runnable {
    public final NativeAdListener2 listener;

    public DeferredRunner(NativeAdListener2 nativeAdListener2) {
        this.listener = nativeAdListener2;
    }

    @Override
    public final void run() {
        Logger2.schedule(this.listener.owner.state.adHolder.handler, ScheduledListener::onScheduled);
    }
}
