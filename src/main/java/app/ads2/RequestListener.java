package app.ads2;

/**
 * Hears a request's steps in the queue: 0 queued, 1 cache lookup started, 2 finished, 3 network
 * dispatch started, 4 finished, 5 request finished.
 */
public interface RequestListener {
    void onEvent(Request<?> request, int event);
}
