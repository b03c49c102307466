package app.ads2;

/** Runs the call that a {@link DeferredCall} captured. */
public interface DeferredOwner {
    void process(Object lock, Completer request, String key, long timestamp);
}
