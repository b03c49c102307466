/*
 * Holds the completion wrappers waiting on one task and hands the task to each of them once, in
 * the order they were added. Wrappers are removed as they are delivered. A draining flag lets only
 * one caller run the delivery loop at a time; other callers, including a nested call from inside a
 * listener, return at once and leave the new entries to that loop.
 */
package callbacks;

import java.util.ArrayDeque;
import java.util.Queue;

public final class ListenerQueue<ResultT> {
    public boolean draining;
    public final Object lock = new Object();
    public Queue<CompletionListener<ResultT>> queue;

    public final void drain(Task<ResultT> task) {
        synchronized (this.lock) {
            // A queue that is still null means nothing was ever enqueued, so there is nothing to
            // deliver.
            if (this.queue == null || this.draining) {
                return;
            }
            this.draining = true;
        }
        while (true) {
            CompletionListener<ResultT> completionListener;
            synchronized (this.lock) {
                // Polling and clearing the flag under one lock means a wrapper enqueued by another
                // thread is either polled by this loop or finds draining false when its own drain
                // call runs.
                completionListener = this.queue.poll();
                if (completionListener == null) {
                    this.draining = false;
                    return;
                }
            }
            // This call is made outside the lock, so other threads can enqueue while a listener
            // runs.
            completionListener.onComplete(task);
        }
    }

    public final void enqueue(CompletionListener<ResultT> completionListener) {
        synchronized (this.lock) {
            if (this.queue == null) {
                this.queue = new ArrayDeque<>();
            }
            this.queue.add(completionListener);
        }
    }
}
