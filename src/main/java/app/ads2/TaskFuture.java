package app.ads2;

/**
 * A future that its task completes (BaseFuture is one). The static members serve the future that
 * waits for several inputs (FutureCombiner.Combined): CancelAwareRunnable reports each input to
 * it, ExecutorTask2 is the task that runs once all are in.
 */
public interface TaskFuture<V> extends ListenableFuture<V> {
    boolean set(V value);

    boolean setException(Throwable throwable);

    default boolean setResult(V value) {
        return set(value);
    }

    /** An input was cancelled: the others are no longer wanted. */
    static void onCancelled(TaskFuture<?> future) {
        ((FutureCombiner.Combined<?>) future).inputs = null;
    }

    /** An input ended: when all must succeed, its failure is the combined future's failure. */
    static void complete(TaskFuture<?> future, int index, ListenableFuture<?> input) {
        FutureCombiner.Combined<?> combined = (FutureCombiner.Combined<?>) future;
        if (combined.allMustSucceed) {
            Object outcome = BaseFuture.outcomeOf(input);
            if (outcome instanceof BaseFuture.Thrown) {
                combined.setException(((BaseFuture.Thrown) outcome).cause);
            }
        }
    }

    /** One input fewer to wait for; after the last one the task runs on its executor. */
    static void setRunner(TaskFuture<?> future, Object unused) {
        FutureCombiner.Combined<?> combined = (FutureCombiner.Combined<?>) future;
        if (combined.remaining.decrementAndGet() == 0) {
            ExecutorTask2 task = combined.task;
            if (task == null) {
                return;
            }
            try {
                task.executor.execute(task);
            } catch (java.util.concurrent.RejectedExecutionException e) {
                combined.setException(e);
            }
        }
    }

    /** The task has run; it is no longer to be interrupted. */
    static void clearTask(TaskFuture<?> future) {
        ((FutureCombiner.Combined<?>) future).task = null;
    }
}
