/*
 * Listener that releases a one-count latch on the first of success, failure or cancellation, so a
 * thread can block until a task ends; later calls leave the latch at zero.
 */
package async.tasks;

import java.util.concurrent.CountDownLatch;

public final class TaskWaiter implements TaskListener {
    public final CountDownLatch latch = new CountDownLatch(1);

    public TaskWaiter(CallableRunnable callableRunnable) {
        /* intentionally-empty */
    }

    @Override
    public void onCancelled() {
        latch.countDown();
    }

    @Override
    public void onSuccess(Object value) {
        latch.countDown();
    }

    @Override
    public void onFailure(Exception error) {
        latch.countDown();
    }
}
