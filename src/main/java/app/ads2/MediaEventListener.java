package app.ads2;

/**
 * A listener for media events, registered with an executor in MediationConfig's media listener
 * set; DelayedCallTask calls it with its code, delay and id.
 */
public interface MediaEventListener {
    void onLoadCompleted(int code, long delay, long id);
}
