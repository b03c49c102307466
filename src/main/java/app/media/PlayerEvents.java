package app.media;

/**
 * What an overlay player reports to its controller.
 */
public final class PlayerEvents {

    private PlayerEvents() {
    }

    /** The video is prepared. */
    public interface Listener {
        void onPrepared();
    }

    /** Information on the playback (such as its first frame); none is acted on. */
    public interface InfoListener {
    }

    /** The video played to its end. */
    public interface PausedListener {
        void onPause();
    }

    /** The player failed, with the player's codes and a description. */
    public interface ErrorListener {
        void onError(int messageType, int certain, String desc);
    }
}
