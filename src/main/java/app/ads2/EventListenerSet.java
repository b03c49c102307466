package app.ads2;

import java.util.Set;

/** The set of AdEvents.Builder listeners, each with its executor, that SetFactory4 builds. */
public final class EventListenerSet extends ListenerSet<AdEvents.Builder> {
    public EventListenerSet(Set<? extends ListenerExecutorPair<AdEvents.Builder>> listeners) {
        super((Set) listeners);
    }
}
