/*
 * Holds the listeners waiting on one task; each drain removes and runs them in insertion order, so
 * each listener runs at most once.
 */
package async.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

public final class CompletionQueue<TResult> {
    public final Object lock = new Object();

    public Queue<CompletionListener<TResult>> pending;
    public boolean running;

    public void drain(ListenableFuture<TResult> task) {
        synchronized (lock) {
            // A null queue means nothing was ever enqueued; if another thread is already draining,
            // it also reaches anything added meanwhile because it loops until the queue is empty.
            if (pending == null || running) {
                return;
            }

            running = true;
        }

        while (true) {
            CompletionListener<TResult> next;

            synchronized (lock) {
                if ((next = pending.poll()) == null) {
                    running = false;
                    break;
                }
            }

            next.onComplete(task);
        }
    }

    public void enqueue(CompletionListener<TResult> listener) {
        synchronized (lock) {
            if (pending == null) {
                pending = new ArrayDeque<>();
            }

            pending.add(listener);
        }
    }
}
