/*
 * Producer-side handle that owns one task, which callers complete once with a result or an error
 * through the try methods.
 */
package async.tasks;

public class TaskCompletionSource<TResult> {
    public final TaskImpl<TResult> task = new TaskImpl<TResult>();

    public boolean trySetError(final Exception value) {
        return task.trySetError(value);
    }

    public boolean trySetResult(final TResult value) {
        return task.trySetResult(value);
    }
}
