/*
 * Runs requests one at a time from a blocking queue on a background-priority thread. The executor
 * performs each request and the request parses the result itself. The cache entry is stored when
 * the request allows caching and the response carries one. The delivery then gets either the
 * response or an error.
 */
package app.ads2;

import android.os.Process;
import android.os.SystemClock;

import java.util.concurrent.BlockingQueue;

/**
 * A network thread of the request queue: it takes requests from the network queue, runs them,
 * writes cacheable responses to the cache and hands the result to the delivery.
 */
public final class WorkerThread extends Thread {
    public final BlockingQueue<Request<?>> queue;
    public final RequestExecutor network;
    public final NetworkStack cache;
    public final ErrorPoster delivery;
    /**
     * Checked by run only after an interrupt, and only a true value ends the thread.
     */
    public volatile boolean quit;

    public WorkerThread(BlockingQueue<Request<?>> queue, RequestExecutor network, NetworkStack cache, ErrorPoster delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            try {
                // take blocks until a request is queued; an interrupt while quit is false is
                // dropped and the loop goes back to waiting.
                process(queue.take());
            } catch (InterruptedException e) {
                if (quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    void process(Request<?> request) {
        // Timing base for networkTimeMs on both error paths.
        long start = SystemClock.elapsedRealtime();
        request.notifyListenerStatus(3);
        try {
            request.addMarker("network-queue-take");
            NetworkResponse networkResponse = network.execute(request);
            request.addMarker("network-http-complete");
            if (networkResponse.notModified && request.isCanceled()) {
                request.logEvent("not-modified");
                request.notifyDelivered();
                return;
            }
            Response<?> response = request.parseNetworkResponse(networkResponse);
            request.addMarker("network-parse-complete");
            // The entry is written before postResponse is called, so it is already in the cache
            // when the delivery receives the response.
            if (request.shouldCache && response.cacheEntry != null) {
                cache.put(request.getCacheKey(), response.cacheEntry);
                request.addMarker("network-cache-written");
            }
            delivery.postResponse(request, response, null);
            request.finish(response);
        } catch (BaseProxy error) {
            // Elapsed time since start, for example a start of 1000 and a failure at 1250 give 250
            // ms.
            error.networkTimeMs = SystemClock.elapsedRealtime() - start;
            delivery.postError(request, error);
            request.notifyDelivered();
        } catch (RuntimeException e) {
            Services.Logger2.error("Unhandled exception " + e, e);
            BaseProxy error = new BaseProxy(e);
            error.networkTimeMs = SystemClock.elapsedRealtime() - start;
            delivery.postError(request, error);
            request.notifyDelivered();
        } finally {
            // Runs on every exit, including the early return and both error paths, so status 4
            // follows status 3 however the call ends.
            request.notifyListenerStatus(4);
        }
    }
}
