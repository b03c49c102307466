/*
 * Callback that turns a finished task's value into a further future.
 */
package async.tasks;

public interface AsyncContinuation<TResult, TContinuationResult> {
    ListenableFuture<TContinuationResult> runAsync(TResult value) throws Exception;
}
