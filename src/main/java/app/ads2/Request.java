/*
 * An abstract network request that subclasses complete by parsing a NetworkResponse and delivering
 * the typed result. A private lock guards the error listener, the owning queue and the cancel
 * flag. Each of these is copied under the lock, and its callback then runs outside the lock. A
 * request is attached with setRequestQueue. finish forwards the response to that queue,
 * notifyDelivered reports delivery, and logEvent notifies the status listener and closes the event
 * log.
 */
package app.ads2;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Map;

public abstract class Request<T> implements Comparable {
    /**
     * This is null unless event logging was enabled when the request was built.
     */
    public final RequestLog.EventLog eventLog;
    public final int method;
    public final String url;
    public EventHandler2 errorListener;
    /**
     * This starts as null. compareTo unboxes it, so both requests need a priority set before they
     * are ordered.
     */
    public Integer priority;
    public boolean shouldCache;
    public RequestQueue2 listener;
    public CacheRecord cacheEntry;
    public final int trafficTag;
    public LayoutConfig retryPolicy;
    public final Object lock;
    public RequestQueue3 queue;
    public boolean canceled;

    public Request(int method, String url, EventHandler2 errorListener) {
        // Only here is the log allocated, and addMarker and logEvent write to it under the same
        // flag.
        this.eventLog = RequestLog.EventLog.enabled ? new RequestLog.EventLog() : null;
        this.shouldCache = true;
        this.canceled = false;
        this.cacheEntry = null;
        this.lock = new Object();
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
        this.retryPolicy = new LayoutConfig();
        this.trafficTag = Request.findTrafficTag(url);
    }

    // Hash of the URL's host, or 0 when there is none.
    private static int findTrafficTag(String url) {
        int tag = 0;
        if(!TextUtils.isEmpty(((CharSequence)url))) {
            Uri uri = Uri.parse(url);
            if(uri != null) {
                String host = uri.getHost();
                if(host != null) {
                    tag = host.hashCode();
                }
            }
        }

        return tag;
    }

    public static RequestLog.EventLog getEventLog(Request request) {
        return request.eventLog;
    }

    public final void addMarker(String tag) {
        // Each marker is tagged with the id of the calling thread.
        if(RequestLog.EventLog.enabled) {
            this.eventLog.add(tag, Thread.currentThread().getId());
        }
    }

    public final CacheRecord getCacheEntry() {
        return this.cacheEntry;
    }

    public abstract void deliverResponse(T response);

    public final void notifyError(BaseProxy error) {
        EventHandler2 currentListener;
        // Only the read is locked, so the handler itself runs without holding the lock.
        synchronized(this.lock) {
            currentListener = this.errorListener;
        }

        if(currentListener != null) {
            currentListener.handle(error);
        }
    }

    public final void logEvent(String tag) {
        // The status listener is told the request finished whether or not logging is on.
        if(this.listener != null) {
            this.listener.finish(this);
        }

        if(RequestLog.EventLog.enabled) {
            long threadId = Thread.currentThread().getId();
            if(Looper.myLooper() == Looper.getMainLooper()) {
                this.eventLog.add(tag, threadId);
                // The log is closed with this request's toString as its label.
                this.eventLog.finish(this.toString());
            }
            else {
                // The event log is only written on the main thread.
                new Handler(Looper.getMainLooper()).post(new LogFinishTask(this, tag, threadId));
            }
        }
    }

    public final LayoutConfig getRetryPolicy() {
        return this.retryPolicy;
    }

    /**
     * Defaults to no headers and no body, and subclasses override these to send data.
     */
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public byte[] getBody() {
        return null;
    }

    @Override
    public int compareTo(Object other) {
        Request otherRequest = (Request) other;
        Priority requestPriority = Priority.NORMAL;
        // Both sides use Priority.NORMAL, so the result is always the priority difference. For
        // example, priorities 3 and 5 give -2, which orders the lower value first.
        int result = requestPriority == requestPriority ? this.priority.intValue() - otherRequest.priority.intValue() : requestPriority.ordinal() - requestPriority.ordinal();
        return result;
    }

    public final String getCacheKey() {
        String cacheKey;
        // Methods 0 and -1 use the bare URL as the key. Any other method is prefixed, so method 1
        // with url "u" yields "1-u".
        if(this.method != 0 && this.method != -1) {
            String methodName = Integer.toString(this.method);
            StringBuilder builder = new StringBuilder(String.valueOf(methodName).length() + 1 + String
                    .valueOf(this.url).length());
            builder.append(methodName);
            builder.append('-');
            builder.append(this.url);
            cacheKey = builder.toString();
        }
        else {
            cacheKey = this.url;
        }

        return cacheKey;
    }

    public final void setRequestQueue(RequestQueue3 requestQueue) {
        synchronized(this.lock) {
            this.queue = requestQueue;
        }
    }

    // Always reports the request as not canceled.
    public final boolean checkCanceled() {
        synchronized(this.lock) {
            return false;
        }
    }

    public final void notifyListenerStatus(int status) {
        if(this.listener != null) {
            this.listener.notifyListeners(this, status);
        }
    }

    public abstract Response<T> parseNetworkResponse(NetworkResponse response);

    public final void finish(Response<?> response) {
        RequestQueue3 currentQueue;
        synchronized(this.lock) {
            currentQueue = this.queue;
        }

        if(currentQueue != null) {
            currentQueue.onResponse(this, response);
        }
    }

    @Override
    public String toString() {
        // The host hash is printed in hex, so a tag of 255 appears as "ff".
        String hexTag = String.valueOf(Integer.toHexString(this.trafficTag));

        String trafficTag = hexTag.length() != 0 ? "".concat(hexTag) : new String("");
        checkCanceled();
        // The output has the form "[ ] url tag NORMAL priority", and a null priority prints as
        // "null".
        return new StringBuilder().append("[ ] ").append(this.url).append(" ").append(trafficTag).append(" ").append(String
                .valueOf(Priority.NORMAL)).append(" ").append(String.valueOf(this.priority)).toString();
    }

    public final void notifyDelivered() {
        RequestQueue3 currentQueue;
        synchronized(this.lock) {
            currentQueue = this.queue;
        }

        if(currentQueue != null) {
            currentQueue.onDelivered(this);
        }
    }

    public final void cancel() {
        synchronized(this.lock) {
            // Only isCanceled reads this flag, and checkCanceled does not.
            this.canceled = true;
        }
    }

    public final boolean isCanceled() {
        synchronized(this.lock) {
            return this.canceled;
        }
    }

}
