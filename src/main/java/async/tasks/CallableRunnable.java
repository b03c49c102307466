/*
 * Runs a Callable and completes the held task with its return value, or with any Exception it
 * throws; Errors are not caught here.
 */
package async.tasks;

import java.util.concurrent.Callable;

public final class CallableRunnable<T> implements Runnable {
    public final TaskImpl<T> task;
    public final Callable<T> callable;

    public CallableRunnable(TaskImpl<T> task, Callable<T> callable) {
        this.task = task;
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            task.setResult(callable.call());
        } catch (final Exception e) {
            task.setException(e);
        }
    }
}
