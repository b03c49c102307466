/*
 * Runnable that reports one input future's outcome to a TaskFuture: a cancelled input cancels the
 * whole task, otherwise the result is recorded at this runnable's index.
 */
package app.ads2;

public final class CancelAwareRunnable implements Runnable {
    public final TaskFuture task;
    public final ListenableFuture future;
    public final int index;

    public CancelAwareRunnable(TaskFuture task, ListenableFuture future, int index) {
        super();
        this.task = task;
        this.future = future;
        this.index = index;
    }

    @Override
    public final void run() {
		try {
			if (this.future.isCancelled()) {
				TaskFuture.onCancelled(this.task);
				this.task.cancel(false);
				return;
			}
			TaskFuture.complete(this.task, this.index, this.future);
		}
		finally {
			// Runs after cancellation, completion or an exception alike, so the task's runner
			// reference is always cleared.
			TaskFuture.setRunner(this.task, null);
		}
    }
}
