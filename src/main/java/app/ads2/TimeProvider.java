/*
 * Binds a listener to the executor it should be called on, as a set of one binding. The other four
 * methods only forward to provideListeners, so each gives the same kind of singleton.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/** A module whose methods bind one listener to its executor, as a set of one binding. */
public final class TimeProvider {

    public static <T> Set<ExecutorBinding<T>> provideListeners(T listener, Executor executor) {
        // Collections.singleton returns an immutable set, so callers can't add bindings to it.
        return Collections.singleton(new ExecutorBinding<>(listener, executor));
    }

    public static <T> Set<ExecutorBinding<T>> createSet(T listener, Executor executor) {
        return provideListeners(listener, executor);
    }

    public static <T> Set<ExecutorBinding<T>> createBindings(T listener, Executor executor) {
        return provideListeners(listener, executor);
    }

    public static <T> Set<ExecutorBinding<T>> combine(T listener, Executor executor) {
        return provideListeners(listener, executor);
    }

    public static <T> Set<ExecutorBinding<T>> provideTimeSignal(T listener, Executor executor) {
        return provideListeners(listener, executor);
    }
}
