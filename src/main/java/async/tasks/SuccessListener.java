/*
 * Callback given the result of a task that finished successfully.
 */
package async.tasks;

public interface SuccessListener<TResult> {
    void onSuccess(TResult result);
}
