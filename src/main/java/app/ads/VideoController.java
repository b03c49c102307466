package app.ads;

import app.ads2.AdsFacade;

/**
 * The video of an ad: hasVideoContent() whether it has one, setVideoLifecycleCallbacks sets the
 * callbacks for its playback.
 */
public class VideoController {
    public boolean hasVideo;
    public AdsFacade.Callbacks.Callback callbacks;

    public boolean hasVideoContent() {
        return hasVideo;
    }

    public void setVideoLifecycleCallbacks(AdsFacade.Callbacks.Callback callbacks) {
        this.callbacks = callbacks;
    }
}
