/*
 * Owns a single process-wide request queue and offers two ways to enqueue work on it.
 * getRequestQueue creates the queue lazily under a lock, choosing its cache and network by the
 * volleyDiskCache flag, and starts it; later calls return the same instance. The constructor calls
 * it, so creating a provider ensures the queue exists. fetchUrl and sendRequest read the static
 * queue directly and rely on that having happened first. Each returns the future that was handed
 * to the request it enqueued.
 */
package ads.webview;

import android.content.Context;

import java.io.File;
import java.util.Map;

import app.ads2.Adapter;
import app.ads2.CacheDirProvider;
import app.ads2.DiskCache;
import app.ads2.Flags;
import app.ads2.Globals;
import app.ads2.HttpNetwork;
import app.ads2.HttpStack;
import app.ads2.HttpTask;
import app.ads2.ListenableFuture;
import app.ads2.NetworkResponse;
import app.ads2.RequestException;
import app.ads2.RequestQueue2;

public final class RequestQueueProvider {

    /**
     * Guards the lazy creation of queue, so concurrent first calls build only one queue.
     */
    public static final Object lock = new Object();
    public static RequestQueue2 queue;

    public static RequestQueue2 getRequestQueue(Context applicationContext) {
        synchronized (lock) {
            RequestQueue2 requestQueue;
            if (queue == null) {
                // Flags are initialized before the flag value is read on the next line.
                Flags.initialize(applicationContext);
                boolean defaultValue = Globals.instance.flagValues.getValue(Flags.volleyDiskCache).booleanValue();
                if (defaultValue) {
                    // Flag on: a disk cache of 20971520 bytes (20 × 1024 × 1024, i.e. 20 MiB) in
                    // the "admob_volley" subdirectory of the cache dir, with the HTTP stack
                    // wrapped in CachingHttpStack.
                    requestQueue = new RequestQueue2(
                            new DiskCache(new File(applicationContext.getCacheDir(),
                                    "admob_volley"), 20971520),
                            new CachingHttpStack(applicationContext, new HttpStack()));
                    requestQueue.restart();
                    queue = requestQueue;
                } else {
                    // Flag off: the disk cache takes its directory from CacheDirProvider, and
                    // requests go through a plain HttpNetwork.
                    requestQueue = new RequestQueue2(
                            new DiskCache(new CacheDirProvider(applicationContext.getApplicationContext())),
                            new HttpNetwork(new HttpStack()));
                    requestQueue.restart();
                    queue = requestQueue;
                }
            }
            requestQueue = queue;
            return requestQueue;
        }
    }

    public static ListenableFuture<NetworkResponse> fetchUrl(String url) {
        Adapter<NetworkResponse> completer = new Adapter<>();
        CachingGetRequest request = new CachingGetRequest(url, completer);
        // Requires getRequestQueue to have run earlier, since queue is assigned only there.
        queue.add2(request);
        return completer;
    }

    public RequestQueueProvider(Context context) {
        // Uses the application context when one exists, otherwise the given context.
        getRequestQueue(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /** Adds a request to the queue and returns a future completed with its result. */
    public final ListenableFuture<String>
    sendRequest(int type, String url, Map<String, String> headers, byte[] params) {
        // The same completer goes to both the error listener and the request, so either path can
        // complete the returned future.
        ResultWrapper<String> completer = new ResultWrapper<>(null);
        UrlLoadErrorListener errorListener = new UrlLoadErrorListener(this, url, completer);

        HttpTask gmsgTask = new HttpTask(null);
        StringRequest request = new StringRequest(this, type, url, completer, errorListener, params, headers, gmsgTask);
        // When HttpTask logging is enabled, the request is logged before it is enqueued. A
        // RequestException while building headers or body is only logged, and the request is still
        // sent.
        if (HttpTask.isEnabled()) {
            try {
                gmsgTask.logRequest(url, "GET", request.getHeaders(), request.getBody());
            } catch (RequestException e) {
                Services.Logger2.log(e.getMessage());
            }
        }
        queue.add2(request);
        return completer;
    }
}
