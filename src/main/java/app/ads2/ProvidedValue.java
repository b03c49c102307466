package app.ads2;

import java.util.Set;

/**
 * The listener set that a component builds from the set of listener bindings its set providers
 * gather (SetFactory2, the modules' provide methods); each listener keeps its executor.
 */
public final class ProvidedValue extends ListenerSet<Object> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ProvidedValue(Set<? extends ExecutorBinding<?>> bindings) {
        super((Set) bindings);
    }

    /** Tells each listener, an {@link Event}, that the ad has loaded. */
    public final void notifyFinished() {
        notifyListeners(listener -> ((Event) listener).onLoaded());
    }
}
