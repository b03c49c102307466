package events;

/**
 * Told when a download is stopped before it ends.
 */
public interface Callback {
    void onEmpty();
}
