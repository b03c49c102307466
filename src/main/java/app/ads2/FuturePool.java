/*
 * Keeps a queue of futures already submitted for the same callable, so work starts before it is
 * needed. prefill tops the queue up to a target count, take ensures one is queued and removes the
 * oldest, and recycle puts a future back at the front so it is taken next.
 */
package app.ads2;

import java.util.Deque;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingDeque;

public final class FuturePool<T> {

    public final Callable<T> callable;
    public final Scheduler futureFactory;
    public final Deque<ListenableFuture<T>> pending;

    public FuturePool(final Callable<T> callable, final Scheduler futureFactory) {
        super();
        this.pending = new LinkedBlockingDeque<ListenableFuture<T>>();
        this.callable = callable;
        this.futureFactory = futureFactory;
    }
    
    public final synchronized ListenableFuture<T> take() {
        this.prefill(1);
        return this.pending.poll();
    }
    
    public final void prefill(final int size) {
    	synchronized(this) {
            // Only the shortfall is submitted. If the deque already holds size or more, size2 is
            // zero or negative and nothing new runs.
            final int size2 = size - this.pending.size();
            for (int i = 0; i < size2; ++i) {
                this.pending.add(((ListenableExecutorService) futureFactory).submitCallable(this.callable));
            }
        }
    }

    public final synchronized void recycle(final ListenableFuture<T> listenableFuture) {
        this.pending.addFirst(listenableFuture);
    }
}
