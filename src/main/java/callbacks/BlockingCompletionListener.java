/*
 * Counts down a one-count latch when a task reports either success or failure, so a thread waiting
 * on the latch wakes once the task completes, however it ends.
 */
package callbacks;

import java.util.concurrent.CountDownLatch;

public final class BlockingCompletionListener implements OnFailureListener, OnSuccessListener<Object> {
    public final CountDownLatch latch;

    public BlockingCompletionListener(byte[] unused) {
        this.latch = new CountDownLatch(1);
    }

    @Override
    public final void onFailure(Exception exc) {
        this.latch.countDown();
    }

    @Override
    public final void onSuccess(Object value) {
        this.latch.countDown();
    }
}
