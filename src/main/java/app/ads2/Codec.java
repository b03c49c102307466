package app.ads2;

import ads.overlay.CloseType;
import ads.overlay.OverlayLifecycle;

import java.util.Set;

/**
 * The overlay's lifecycle listeners, each with its executor: the overlay calls this one set, which
 * forwards each event to every listener.
 */
public final class Codec extends ListenerSet<OverlayLifecycle> implements OverlayLifecycle {
    public Codec(Set<ExecutorBinding<OverlayLifecycle>> listeners) {
        super(listeners);
    }

    @Override
    public void onCloseEvent(CloseType closeReason) {
        notifyEach(listener -> listener.onCloseEvent(closeReason));
    }

    @Override
    public void onRestart() {
        notifyEach(OverlayLifecycle::onRestart);
    }

    @Override
    public void onResume() {
        notifyEach(OverlayLifecycle::onResume);
    }

    @Override
    public void onPause() {
        notifyEach(OverlayLifecycle::onPause);
    }

    @Override
    public void onStop() {
        notifyEach(OverlayLifecycle::onStop);
    }
}
