package app.ads2;

/** Hears that the request queue has finished a request. */
public interface CompletionListener {
    void onComplete(Request<?> request);
}
