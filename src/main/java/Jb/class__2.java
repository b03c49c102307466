package Jb;

/**
 * The video of an ad: do__7() whether it has one, do__5 sets the callbacks for its playback.
 */
public class class__2 {
    public boolean hasVideo;
    public do__2 callbacks;

    public boolean do__7() {
        return hasVideo;
    }

    public void do__5(do__2 callbacks) {
        this.callbacks = callbacks;
    }

    /** Playback callbacks; do__5 is told when the video ends. */
    public abstract static class do__2 {
        public void do__5() {
        }
    }
}
