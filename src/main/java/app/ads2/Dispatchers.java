package app.ads2;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds the future chains of the ad request, step by step: each step has a key, runs on the
 * scheduler, times out on the scheduled executor, and its life (built, started, succeeded,
 * failed) goes to the listener dispatcher under its key's label (extractKey).
 */
public abstract class Dispatchers {
    public final Scheduler scheduler;
    public final ScheduledExecutorService scheduledExecutor;
    public final EventDispatcher7 dispatcher;

    public Dispatchers(Scheduler scheduler, ScheduledExecutorService scheduledExecutor, EventDispatcher7 dispatcher) {
        this.scheduler = scheduler;
        this.scheduledExecutor = scheduledExecutor;
        this.dispatcher = dispatcher;
    }

    /** The label of a step's key. */
    public abstract String extractKey(Object key);

    public final String labelFor(Object key) {
        return extractKey(key);
    }

    public static EventDispatcher7 dispatcherOf(Dispatchers dispatchers) {
        return dispatchers.dispatcher;
    }

    public static Executor executorOf(Dispatchers dispatchers) {
        return dispatchers.scheduler;
    }

    public static ScheduledExecutorService scheduledExecutorOf(Dispatchers dispatchers) {
        return dispatchers.scheduledExecutor;
    }

    /** A step that starts from a future that the caller gives later (wrapFuture, submitCallable). */
    public final TaskFactory newInstance(Object key) {
        return new TaskFactory(this, key, null);
    }

    /** A step whose input, and dependency, is the future. */
    public final <I> ChainedFuture<I> newChain(Object key, ListenableFuture<I> input) {
        return new ChainedFuture<>(this, key, null, input, Collections.<ListenableFuture<?>>singletonList(input), input);
    }

    /** The next step of a chain: it starts from the previous step's future. */
    public final ChainedFuture continueWith(Object key, ListenableFuture<?> previous) {
        return newChain(key, previous);
    }

    /** A step that starts from a future that the caller gives (then), as newInstance. */
    public final TaskFactory begin(Object key) {
        return newInstance(key);
    }

    /** A step that waits on all the inputs, then computes its value (TaskChain.transform). */
    public final TaskChain then(Object key, ListenableFuture<?>... inputs) {
        return new TaskChain(this, key, Arrays.asList(inputs), null);
    }
}
