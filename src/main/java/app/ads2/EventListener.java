package app.ads2;

/**
 * Single-method callback that receives the Source of an event.
 */
public interface EventListener {
    void onEvent(Source source);
}
