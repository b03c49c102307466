package events;

/**
 * Told when a download starts.
 */
public interface Listener {
    void onEmpty();
}
