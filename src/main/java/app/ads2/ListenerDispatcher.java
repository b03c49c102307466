package app.ads2;

import java.util.Set;

/** A listener set (ListenerSet) whose dispatchAll runs the action on each listener. */
public class ListenerDispatcher<T> extends ListenerSet<T> {
    public ListenerDispatcher(Set<ExecutorBinding<T>> bindings) {
        super(bindings);
    }

    public final void dispatchAll(ListenerRegistrar<T> action) {
        notifyEach(action);
    }
}
