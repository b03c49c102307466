/*
 * Plain mutable pair of an ApiKey and a Boolean TaskCompletionSource.
 */
package api.core;

import async.tasks.TaskCompletionSource;


public final class TaskHolder {
    public ApiKey<?> task;
    public TaskCompletionSource<Boolean> listener;
}
