package app.ads2;

/**
 * Single-method callback that receives the service an event is for.
 */
public interface EventListener {
    void onEvent(AdManagerBinderInterface source);
}
