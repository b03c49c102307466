/*
 * Turns overlay lifecycle events into calls on an EventDispatcher2. A stop becomes notifyPrivate,
 * and a close event raises the resumed flag and then calls notifyContinue. Restart, pause and
 * resume do nothing.
 */
package app.ads2;

import ads.overlay.CloseType;
import ads.overlay.OverlayLifecycle;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppStateListener implements OverlayLifecycle {
    public final EventDispatcher2 callbacks;
    // Set once the overlay reports its close event.
    public AtomicBoolean resumed = new AtomicBoolean(false);

    public AppStateListener(EventDispatcher2 eventDispatcher2) {
        this.callbacks = eventDispatcher2;
    }

    @Override
    public final void onRestart() {
    }

    @Override
    public final void onStop() {
        this.callbacks.notifyPrivate();
    }

    @Override
    public final void onCloseEvent(CloseType scionUnityAnalyticsAdapter) {
        // The flag is set before notifyContinue runs, so code reached from that call already sees
        // isResumed return true.
        this.resumed.set(true);
        this.callbacks.notifyContinue();
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    public final boolean isResumed() {
        return this.resumed.get();
    }
}
