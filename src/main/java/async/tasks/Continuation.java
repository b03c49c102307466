/*
 * Callback that maps a finished task, whatever its outcome, to a value.
 */
package async.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult apply(ListenableFuture<TResult> task) throws Exception;
}
