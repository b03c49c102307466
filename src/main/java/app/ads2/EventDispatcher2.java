/*
 * ListenerSet of DispatchedListener whose methods each run one callback on every registered
 * listener through notifyEach, with the set of executor bindings passed to ListenerSet.
 */
package app.ads2;

import java.util.Set;

public final class EventDispatcher2 extends ListenerSet<DispatchedListener> {
    public EventDispatcher2(Set<ExecutorBinding<DispatchedListener>> set) {
        super(set);
    }

    public final void notifyContinue() {
        notifyEach(DispatchedListener::onContinue);
    }

    /**
     * AdRegistrar hands this method to the ad bridge as its callback.
     */
    public final void notifyAbstract() {
        notifyEach(DispatchedListener::onAbstract);
    }

    public final void dispatch(AppSettings settings, String partnerName, String appName) {
        // One ActionConsumer is built and passed to every listener.
        notifyEach(new ActionConsumer(settings, partnerName, appName));
    }

    public final void notifyPrivate() {
        notifyEach(DispatchedListener::onPrivate);
    }

    public final void notifyVolatile() {
        notifyEach(DispatchedListener::onVolatile);
    }

    public final void notifyStrictfp() {
        notifyEach(DispatchedListener::onStrictfp);
    }
}
