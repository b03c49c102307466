package app.ads2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

/**
 * Holds back the requests for a cache key that another request is already fetching: a usable
 * response goes to all of them; else the next one goes to the network.
 */
public final class RequestQueue3 {
    public final Map<String, List<Request<?>>> waiting = new HashMap<>();
    public final BlockingQueue<Request<?>> networkQueue;
    public final ErrorPoster delivery;

    public RequestQueue3(BlockingQueue<Request<?>> networkQueue, ErrorPoster delivery) {
        this.networkQueue = networkQueue;
        this.delivery = delivery;
    }

    /** true when the request waits for another one of its key; else it is the one to fetch. */
    public synchronized boolean addIfWaiting(Request<?> request) {
        String key = request.getCacheKey();
        if (waiting.containsKey(key)) {
            List<Request<?>> list = waiting.get(key);
            if (list == null) {
                list = new ArrayList<>();
            }
            request.addMarker("waiting-for-response");
            list.add(request);
            waiting.put(key, list);
            return true;
        }
        waiting.put(key, null);
        request.setRequestQueue(this);
        return false;
    }

    /** The fetching request got a response: a fresh one is delivered to the waiting ones too. */
    public void onResponse(Request<?> request, Response<?> response) {
        if (response.cacheEntry == null || response.cacheEntry.expiry < System.currentTimeMillis()) {
            onDelivered(request);
            return;
        }
        List<Request<?>> list;
        synchronized (this) {
            list = waiting.remove(request.getCacheKey());
        }
        if (list != null) {
            for (Request<?> other : list) {
                delivery.postResponse(other, response, null);
            }
        }
    }

    /** The fetching request got no usable response: the next waiting one goes to the network. */
    public synchronized void onDelivered(Request<?> request) {
        String key = request.getCacheKey();
        List<Request<?>> list = waiting.remove(key);
        if (list != null && !list.isEmpty()) {
            Request<?> next = list.remove(0);
            waiting.put(key, list);
            next.setRequestQueue(this);
            try {
                networkQueue.put(next);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
