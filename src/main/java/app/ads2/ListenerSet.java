package app.ads2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Listeners, each with the executor its callbacks run on. A notification runs the action once per
 * listener on that listener's executor; an action that throws is logged and the others still run.
 */
public class ListenerSet<ListenerT> {
    private final Map<ListenerT, Executor> listeners = new HashMap<>();

    public ListenerSet(Set<ExecutorBinding<ListenerT>> bindings) {
        for (ExecutorBinding<ListenerT> binding : bindings) {
            addEntry(binding);
        }
    }

    /** A listener that is already here keeps one entry, with the newer executor. */
    public final synchronized void addEntry(ExecutorBinding<ListenerT> binding) {
        listeners.put(binding.instance, binding.executor);
    }

    protected final synchronized void notifyListeners(ListenerRegistrar<ListenerT> action) {
        for (Map.Entry<ListenerT, Executor> entry : listeners.entrySet()) {
            ListenerT listener = entry.getKey();
            entry.getValue().execute(() -> {
                try {
                    action.notify(listener);
                } catch (Throwable t) {
                    Services.Logger2.error("Event listener threw.", t);
                }
            });
        }
    }

    protected final void notify(ListenerRegistrar<ListenerT> action) {
        notifyListeners(action);
    }

    protected final void notifyEach(ListenerRegistrar<ListenerT> action) {
        notifyListeners(action);
    }

    protected final void enqueue(ListenerRegistrar<ListenerT> action) {
        notifyListeners(action);
    }

    protected final void forEachListener(ListenerRegistrar<ListenerT> action) {
        notifyListeners(action);
    }

    protected final void dispatch(ListenerRegistrar<ListenerT> action) {
        notifyListeners(action);
    }
}
