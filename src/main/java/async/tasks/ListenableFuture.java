package async.tasks;

/**
 * A result that comes later: listeners hear of its success or failure.
 */
public abstract class ListenableFuture<TResult> {
    public abstract ListenableFuture<TResult> addOnSuccessListener(SuccessListener<? super TResult> listener);

    public abstract ListenableFuture<TResult> addOnFailureListener(ErrorListener listener);
}
