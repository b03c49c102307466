package app.ads2;

import java.util.concurrent.Executor;

/**
 * A listener paired with the executor that its callbacks run on. Listener sets hold these, and
 * the components hand them out in sets of bindings.
 */
public final class ExecutorBinding<T> implements Wrapper<T>, Bound<T>, Slot<T>, ListenerEntry<T>, ExecutorListener<T>, BoundListener<T>, ListenerExecutorPair<T> {
    public final T instance;
    public final Executor executor;

    public ExecutorBinding(T instance, Executor executor) {
        this.instance = instance;
        this.executor = executor;
    }
}
