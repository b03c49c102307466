package async.tasks;

import java.util.concurrent.Executor;

/**
 * A task: completes once, with a result, an error or a cancellation. Listeners and continuations
 * run on the executor given (the main looper where none is), whether added before or after it
 * completes. TaskImpl is the one implementation.
 */
public abstract class ListenableFuture<TResult> {

    public abstract <TContinuationResult> ListenableFuture<TContinuationResult> continueWithTask(
            AsyncContinuation<TResult, TContinuationResult> continuation);

    public abstract <TContinuationResult> ListenableFuture<TContinuationResult> continueWithTask(
            Executor executor, AsyncContinuation<TResult, TContinuationResult> continuation);

    public abstract <TContinuationResult> ListenableFuture<TContinuationResult> continueWith(
            Continuation<TResult, TContinuationResult> continuation);

    public abstract <TContinuationResult> ListenableFuture<TContinuationResult> continueWith(
            Executor executor, Continuation<TResult, TContinuationResult> continuation);

    /** The continuation returns a task; the task returned here follows that one. */
    public abstract <TContinuationResult> ListenableFuture<TContinuationResult> unwrap(
            Executor executor, Continuation<TResult, ListenableFuture<TContinuationResult>> continuation);

    public abstract ListenableFuture<TResult> addOnSuccessListener(SuccessListener<? super TResult> listener);

    public abstract ListenableFuture<TResult> addOnSuccessListener(Executor executor,
            SuccessListener<? super TResult> listener);

    public abstract ListenableFuture<TResult> addOnFailureListener(ErrorListener listener);

    public abstract ListenableFuture<TResult> addOnFailureListener(Executor executor, ErrorListener listener);

    public abstract ListenableFuture<TResult> addOnCancelledListener(Executor executor, CancelListener listener);

    public abstract ListenableFuture<TResult> addOnCompleteListener(Executor executor,
            CompletionHandler<TResult> handler);

    /** The error it failed with, or null. */
    public abstract Exception getError();

    public abstract boolean isCompleted();

    public abstract boolean isSuccessful();

    /** The result; a failure is thrown as it is where it is an X, else wrapped. */
    public abstract <X extends Throwable> TResult getResultOrThrow(Class<X> caughtException) throws X;

    /** The result; a failure is thrown wrapped in WrappedException. */
    public abstract TResult getResult();
}
