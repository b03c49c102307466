/*
 * Queues requests for processing. add2 registers a request, stamps it with a sequence number and
 * places it on the cache queue or the network queue. restart launches one cache dispatcher thread
 * and four worker threads over those queues, and finish drops a completed request and notifies
 * listeners. The active set and both listener lists are shared across threads, each guarded by
 * synchronizing on itself. No thread runs until restart is called.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue2 {
    public final NetworkStack networkStack;
    public final AtomicInteger sequence = new AtomicInteger();
    public final Set<Request<?>> activeRequests = new HashSet();
    public final PriorityBlockingQueue<Request<?>> cacheQueue = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<Request<?>> networkQueue = new PriorityBlockingQueue<>();
    public final List<CompletionListener> completionListeners = new ArrayList();
    public final List<RequestListener> eventListeners = new ArrayList();
    public final RequestExecutor cache;
    public final WorkerThread[] workers;
    public final ErrorPoster delivery;
    public EventQueueHolder dispatcher;

    public RequestQueue2(NetworkStack networkStack, RequestExecutor cache) {
        // The poster wraps a Handler on the main looper, so whatever it posts runs on that
        // looper's thread.
        ErrorPoster errorPoster = new ErrorPoster(new Handler(Looper.getMainLooper()));
        this.networkStack = networkStack;
        this.cache = cache;
        // Slots stay null until restart fills them; the array length fixes the worker count at
        // four.
        this.workers = new WorkerThread[4];
        this.delivery = errorPoster;
    }

    /**
     * Old threads are flagged to quit and interrupted but not waited for, so old and new threads
     * can briefly coexist. On the first call, the null checks skip the stop step.
     */
    public final void restart() {
        EventQueueHolder cacheDispatcher = this.dispatcher;
        if (cacheDispatcher != null) {
            cacheDispatcher.quit = true;
            cacheDispatcher.interrupt();
        }
        for (WorkerThread networkDispatcher : this.workers) {
            if (networkDispatcher != null) {
                networkDispatcher.quit = true;
                networkDispatcher.interrupt();
            }
        }
        EventQueueHolder cacheDispatcher2 = new EventQueueHolder(this.cacheQueue, this.networkQueue, this.networkStack, this.delivery);
        this.dispatcher = cacheDispatcher2;
        cacheDispatcher2.start();
        for (int i = 0; i < this.workers.length; i++) {
            WorkerThread networkDispatcher2 = new WorkerThread(this.networkQueue, this.cache, this.networkStack, this.delivery);
            this.workers[i] = networkDispatcher2;
            networkDispatcher2.start();
        }
    }

    public final <T> Request<T> add2(Request<T> request) {
        request.listener = this;
        synchronized (this.activeRequests) {
            this.activeRequests.add(request);
        }
        // The sequence starts at 0, so the first request gets 1 and the next gets 2;
        // incrementAndGet keeps the numbers unique across threads.
        request.priority = this.sequence.incrementAndGet();
        request.addMarker("add-to-queue");
        // Event listeners hear code 0 before the request is queued, while finish reports 5 after
        // the completion listeners run.
        notifyListeners(request, 0);
        (!request.shouldCache ? this.networkQueue : this.cacheQueue).add(request);
        return request;
    }

    public final void notifyListeners(Request<?> request, int event) {
        // Listeners run in list order while the list is locked; an exception from one skips the
        // rest.
        synchronized (this.eventListeners) {
            for (RequestListener listener : this.eventListeners) {
                listener.onEvent(request, event);
            }
        }
    }

    public final <T> void finish(Request<T> request) {
        synchronized (this.activeRequests) {
            // Removing a request that is not in the set changes nothing, so listeners are still
            // notified.
            this.activeRequests.remove(request);
        }
        synchronized (this.completionListeners) {
            for (CompletionListener listener : this.completionListeners) {
                listener.onComplete(request);
            }
        }
        notifyListeners(request, 5);
    }
}
