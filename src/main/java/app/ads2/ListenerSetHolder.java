package app.ads2;

import java.util.Set;

/** The set of ListenerHolder listeners, each bound to its executor, that SetProviderFactory2 builds. */
public final class ListenerSetHolder extends ListenerSet<ListenerHolder> {
    public ListenerSetHolder(Set<ExecutorBinding<ListenerHolder>> listeners) {
        super(listeners);
    }
}
