package Jb;

import app.ads2.AdsFacade;

/**
 * The video of an ad: do__7() whether it has one, do__5 sets the callbacks for its playback.
 */
public class class__2 {
    public boolean hasVideo;
    public AdsFacade.Callbacks.Callback callbacks;

    public boolean do__7() {
        return hasVideo;
    }

    public void do__5(AdsFacade.Callbacks.Callback callbacks) {
        this.callbacks = callbacks;
    }
}
