/*
 * Fan-out AdEventCallback that is itself a ListenerSet of executor-bound AdEventCallbacks. Each
 * event method wraps its arguments in a small action object and hands it to forEachListener, which
 * applies it to the registered callbacks. Focus changes use a lambda, onMediaPaused uses a method
 * reference, and the other events use dedicated action classes.
 */
package app.ads2;

import java.util.Set;

public final class CompositeListener extends ListenerSet<AdEventCallback> implements AdEventCallback {
    public CompositeListener(Set<ExecutorBinding<AdEventCallback>> set) {
        super(set);
    }

    @Override
    public final void onFocusChanged(boolean z) {
        // The flag is captured by the lambda, so each listener sees the value from this call.
        forEachListener(listener -> listener.onFocusChanged(z));
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        forEachListener(new BooleanSetter(z));
    }

    @Override
    public final void onMediaStarted(ModuleRegistry mediaEvent) {
        forEachListener(new ResultClosure(mediaEvent));
    }

    @Override
    public final void onMediaError(ModuleRegistry mediaEvent) {
        forEachListener(new CallbackAdapter2(mediaEvent));
    }

    @Override
    public final void onMediaEnded(ModuleRegistry mediaEvent) {
        forEachListener(new EventSourceConsumer(mediaEvent));
    }

    @Override
    public final void onMediaPaused() {
        forEachListener(AdEventCallback::onMediaPaused);
    }
}
