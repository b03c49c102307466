/*
 * Broadcasts ad lifecycle events to executor-bound listeners, and uses started to track whether
 * onFirstStart has gone out. start and forceStart are synchronized on the set, so their reads and
 * writes of started cannot interleave.
 */
package app.ads2;

import java.util.Set;

public final class LifecycleListenerSet extends ListenerSet<AdEvents.Lifecycle.Listener> {
    public boolean started;

    public LifecycleListenerSet(Set<ExecutorBinding<AdEvents.Lifecycle.Listener>> set) {
        super(set);
    }

    public final void notifyOpened() {
        notifyListeners(AdEvents.Lifecycle.Listener::onOpened);
    }

    public final void notifyClosed() {
        notifyListeners(AdEvents.Lifecycle.Listener::onClosed);
    }

    public final synchronized void start() {
        // The first-start event is delivered only once
        if (!this.started) {
            notifyListeners(AdEvents.Lifecycle.Listener::onFirstStart);
            this.started = true;
        }
        notifyListeners(AdEvents.Lifecycle.Listener::onStart);
    }

    /**
     * Sends onFirstStart even if it was already sent, and sends no onStart.
     */
    public final synchronized void forceStart() {
        notifyListeners(AdEvents.Lifecycle.Listener::onFirstStart);
        this.started = true;
    }
}
