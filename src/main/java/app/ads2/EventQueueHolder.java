/*
 * Serves queued requests from a cache on a background thread. run takes each request from
 * cacheQueue, and process looks its key up in cache. A missing, expired or unparseable entry sends
 * the request to networkQueue. A fresh entry is answered through delivery, and one past its
 * refresh time is answered and then also sent on. Requests can pass through waiting, which may
 * take one instead of queueing it.
 */
package app.ads2;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

/**
 * The cache thread of the request queue: it answers a request from the cache while the cached
 * copy is fresh, answers and refreshes it from the network once it is due for a refresh, and
 * passes it to the network queue when there is none or it has expired.
 */
public final class EventQueueHolder extends Thread {
    public final BlockingQueue<Request<?>> cacheQueue;
    public final BlockingQueue<Request<?>> networkQueue;
    public final NetworkStack cache;
    public final ErrorPoster delivery;
    /**
     * Shares networkQueue and delivery with this thread; when addIfWaiting returns true it has
     * taken the request, so nothing is put on networkQueue here.
     */
    public final RequestQueue3 waiting;
    /**
     * Volatile so that a write from another thread is seen once the interrupt arrives; an
     * interrupt while it is false is swallowed and the loop takes again.
     */
    public volatile boolean quit;

    public EventQueueHolder(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, NetworkStack cache, ErrorPoster delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
        this.waiting = new RequestQueue3(networkQueue, delivery);
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        cache.initialize();
        while (true) {
            try {
                process(cacheQueue.take());
            } catch (InterruptedException e) {
                if (quit) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    void process(final Request<?> request) throws InterruptedException {
        request.addMarker("cache-queue-take");
        // Status 1 here and status 2 in the finally bracket every lookup, including the early
        // returns and a throw from parsing.
        request.notifyListenerStatus(1);
        try {
            long now = System.currentTimeMillis();
            CacheRecord entry = cache.get(request.getCacheKey());
            if (entry == null) {
                request.addMarker("cache-miss");
                toNetwork(request);
                return;
            }
            // Expiry is checked before endTime, so an entry with endTime now+5000 but expiry now-1
            // still goes to the network, with the stale entry attached to the request.
            if (entry.expiry < now) {
                request.addMarker("cache-hit-expired");
                request.cacheEntry = entry;
                toNetwork(request);
                return;
            }
            request.addMarker("cache-hit");
            Response<?> response = request.parseNetworkResponse(new NetworkResponse(200, entry.payload, false, 0, entry.items));
            request.addMarker("cache-hit-parsed");
            if (!response.isSuccess()) {
                request.addMarker("cache-parsing-failed");
                // A cached copy that no longer parses is invalidated and detached, so the request
                // reaches the network without it.
                cache.invalidate(request.getCacheKey(), true);
                request.cacheEntry = null;
                toNetwork(request);
                return;
            }
            if (entry.endTime >= now) {
                delivery.postResponse(request, response, null);
                return;
            }
            // Here expiry >= now > endTime, so the cached response is posted as intermediate.
            // Unless waiting takes the request, the runnable posted with it puts the request on
            // networkQueue.
            request.addMarker("cache-hit-refresh-needed");
            request.cacheEntry = entry;
            response.intermediate = true;
            if (waiting.addIfWaiting(request)) {
                delivery.postResponse(request, response, null);
            } else {
                delivery.postResponse(request, response, () -> {
                    try {
                        networkQueue.put(request);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                });
            }
        } finally {
            request.notifyListenerStatus(2);
        }
    }

    private void toNetwork(Request<?> request) throws InterruptedException {
        if (!waiting.addIfWaiting(request)) {
            networkQueue.put(request);
        }
    }
}
