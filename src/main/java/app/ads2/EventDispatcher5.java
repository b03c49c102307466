/*
 * Passes onComplete to notifyListeners of this Callback6 listener set, with dispatch synchronized
 * on this instance.
 */
package app.ads2;

import java.util.Set;

public final class EventDispatcher5 extends ListenerSet<Callback6> {
    public EventDispatcher5(Set<ExecutorBinding<Callback6>> set) {
        super(set);
    }

    public final synchronized void dispatchComplete() {
        notifyListeners(Callback6::onComplete);
    }
}
