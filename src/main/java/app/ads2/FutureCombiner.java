package app.ads2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Waits for a list of futures, then runs a callable (transform) or a runnable (addListener) on an
 * executor; the future it returns ends with the callable's value. Made by combine (the callable
 * runs whatever the inputs end with) and allAsList (a failed input fails the result).
 */
public final class FutureCombiner {
    public final boolean allMustSucceed;
    public final List<ListenableFuture<?>> futures;

    public FutureCombiner(boolean allMustSucceed, Iterable<? extends ListenableFuture<?>> futures) {
        this.allMustSucceed = allMustSucceed;
        this.futures = new ArrayList<>();
        for (ListenableFuture<?> future : futures) {
            this.futures.add(Services.Logger2.checkNotNull(future));
        }
    }

    public <C> ChainableTask<C> transform(Callable<C> callable, Executor executor) {
        Combined<C> combined = new Combined<>(allMustSucceed, futures);
        combined.task = new ExecutorTask2(combined, callable, Services.Logger2.listenOn(executor, combined));
        for (int i = 0; i < futures.size(); i++) {
            futures.get(i).addListener(new CancelAwareRunnable(combined, futures.get(i), i), ThreadPools.immediatePool);
        }
        if (futures.isEmpty()) {
            combined.remaining.set(1);
            TaskFuture.setRunner(combined, null);
        }
        return combined;
    }

    public ChainableTask<?> addListener(Runnable runnable, Executor executor) {
        return transform(() -> {
            runnable.run();
            return null;
        }, executor);
    }

    /** The combined future; cancelling it cancels the inputs and interrupts its task. */
    public static final class Combined<V> extends TimedFuture<V> implements TaskFuture<V> {
        public final boolean allMustSucceed;
        public final AtomicInteger remaining;
        public volatile List<ListenableFuture<?>> inputs;
        public volatile ExecutorTask2 task;

        Combined(boolean allMustSucceed, List<ListenableFuture<?>> inputs) {
            this.allMustSucceed = allMustSucceed;
            this.inputs = inputs;
            this.remaining = new AtomicInteger(inputs.size());
        }

        @Override
        public void afterDone() {
            List<ListenableFuture<?>> pending = inputs;
            inputs = null;
            if (isCancelled() && pending != null) {
                for (ListenableFuture<?> input : pending) {
                    input.cancel(wasCancelled());
                }
            }
        }

        @Override
        public void interruptTask() {
            ExecutorTask2 running = task;
            if (running != null) {
                running.interrupt();
            }
        }
    }
}
