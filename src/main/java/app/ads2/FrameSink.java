package app.ads2;

/** What AdMediaPlayerView's creator hands it for the frames it shows; the view calls nothing on it. */
public interface FrameSink {
}
