package async.tasks;

/**
 * An internal interface used to convey a completed Task when a
 * Task completes.
 */
public interface CompletionListener<TResult> {
    /**
     * Called on the draining thread; implementations hand real work to their executor.
     */
    void onComplete(ListenableFuture<TResult> completed);
}
