package app.ads2;

import java.util.Set;

/**
 * Forwards each callback to every bound listener. A new action object carries the arguments on
 * each call.
 */
public final class CompositeListener extends ListenerSet<AdEventCallback> implements AdEventCallback {
    public CompositeListener(Set<BoundListener<AdEventCallback>> set) {
        super(set);
    }

    @Override
    public final void onFocusChanged(boolean z) {
        forEachListener(new FocusChangedAction(z));
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        forEachListener(new VisibilityChangedAction(z));
    }

    @Override
    public final void onMediaStarted(MediaEvent mediaEvent) {
        forEachListener(new MediaStartedAction(mediaEvent));
    }

    @Override
    public final void onMediaError(MediaEvent mediaEvent) {
        forEachListener(new MediaErrorAction(mediaEvent));
    }

    @Override
    public final void onMediaEnded(MediaEvent mediaEvent) {
        forEachListener(new MediaEndedAction(mediaEvent));
    }

    @Override
    public final void onMediaPaused() {
        // Paused takes no argument, so a method reference serves as the action.
        forEachListener(AdEventCallback::onMediaPaused);
    }
}
