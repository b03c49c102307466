package app.ads2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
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

    /** A step that waits on all the inputs, then computes its value (transform). */
    public final CombinedStep then(Object key, ListenableFuture<?>... inputs) {
        return new CombinedStep(this, key, Arrays.asList(inputs));
    }

    public static final class CombinedStep {
        public final Dispatchers dispatchers;
        public final Object key;
        public final List<ListenableFuture<?>> inputs;

        public CombinedStep(Dispatchers dispatchers, Object key, List<ListenableFuture<?>> inputs) {
            this.dispatchers = dispatchers;
            this.key = key;
            this.inputs = inputs;
        }

        /** Runs the callable on the scheduler once every input has its value; a failed input fails the step. */
        public <O> ChainedFuture<O> transform(Callable<O> callable) {
            ListenableFuture<?> allDone = Services.Logger2.combine(inputs).addListener(() -> { }, ThreadPools.immediatePool);
            return new ChainedFuture<>(dispatchers, key, null, allDone, inputs,
                    Services.Logger2.allAsList(inputs).transform(callable, dispatchers.scheduler));
        }
    }
}
