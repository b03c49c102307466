/*
 * Callback handed the finished task, whatever its outcome.
 */
package async.tasks;

public interface CompletionHandler<TResult> {
    void onComplete(ListenableFuture<TResult> completed);
}
