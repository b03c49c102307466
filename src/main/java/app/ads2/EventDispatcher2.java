package app.ads2;

import java.util.Set;

/**
 * Each notify method runs the given action on every bound listener through notifyEach.
 */
public final class EventDispatcher2 extends ListenerSet<DispatchListener> {
    public EventDispatcher2(Set<ExecutorBinding<DispatchListener>> set) {
        super(set);
    }

    public final void notifyContinue() {
        notifyEach(DispatchListener::onContinue);
    }

    public final void notifyAbstract() {
        notifyEach(DispatchListener::onAbstract);
    }

    public final void dispatch(AppSettings settings, String partnerName, String appName) {
        // One DispatchEvent is built and passed to every listener.
        notifyEach(new DispatchEvent(settings, partnerName, appName));
    }

    public final void notifyPrivate() {
        notifyEach(DispatchListener::onPrivate);
    }

    public final void notifyVolatile() {
        notifyEach(DispatchListener::onVolatile);
    }

    public final void notifyStrictfp() {
        notifyEach(DispatchListener::onStrictfp);
    }
}
