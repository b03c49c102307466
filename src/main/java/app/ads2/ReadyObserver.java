/*
 * Dispatcher over a set of Marker12 listener bindings; the synchronized notifyReady passes
 * OnceDispatcher.INSTANCE to dispatchAll.
 */
package app.ads2;

import java.util.Set;

public final class ReadyObserver extends ListenerDispatcher<Marker12> {
    public ReadyObserver(Set<ExecutorBinding<Marker12>> set) {
        super(set);
    }

    public final synchronized void notifyReady() {
        dispatchAll(OnceDispatcher.INSTANCE);
    }
}
