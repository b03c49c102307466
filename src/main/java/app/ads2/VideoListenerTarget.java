package app.ads2;

/** A video controller that takes the media content's change listener (MediaContentView hands it on). */
public interface VideoListenerTarget {
    void setVideoListener(OnMediaContentChangedListener listener);
}
