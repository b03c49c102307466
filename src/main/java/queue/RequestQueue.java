/*
 * Holds one shared queue: getInstance makes it on first use, and finish drops a request by its
 * downloadId once its task ends, whether it succeeded or failed.
 */
package queue;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import request.DownloadRequest;

/**
 * The downloads under way, by id, and the counter that numbers them in order.
 */
public class RequestQueue {
    public static RequestQueue instance;

    public final Map<Integer, DownloadRequest> currentRequests = new ConcurrentHashMap<>();
    /**
     * Starts at 0; atomic, so several threads can take numbers without a lock.
     */
    public final AtomicInteger sequenceGenerator = new AtomicInteger();

    public static synchronized RequestQueue getInstance() {
        if (instance == null) {
            instance = new RequestQueue();
        }
        return instance;
    }

    public void finish(DownloadRequest request) {
        currentRequests.remove(request.downloadId);
    }
}
