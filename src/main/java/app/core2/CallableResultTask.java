/*
 * Adapts a String-returning Callable to ResultTask, running it synchronously on each get() and
 * wrapping any exception it throws in a RuntimeException.
 */
package app.core2;

import java.util.concurrent.Callable;

public final class CallableResultTask extends ResultTask {

    public final Callable<String> task;

    public CallableResultTask(Callable callable, Sentinel sentinel) {
        super(false, null, null);
        this.task = callable;
    }


    @Override
    public final String get() {
        try {
            return task.call();
        } catch (Exception callable) {
            throw new RuntimeException(callable);
        }
    }
}
