package services;

import async.tasks.ListenableFuture;
import async.tasks.TaskCompletionSource;

/** Static helpers of the tasks API. */
public final class Services {
    private Services() {
    }

    /** A task that has already succeeded with the value. */
    public static <T> ListenableFuture<T> immediateFuture(T value) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.trySetResult(value);
        return source.task;
    }
}
