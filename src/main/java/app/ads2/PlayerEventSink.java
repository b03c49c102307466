package app.ads2;

/** The video view's side of an {@link ExoPlayerAdapter}: the player's events end here. */
public interface PlayerEventSink {
    void dispatchEvent(int eventType, int eventArg);
}
