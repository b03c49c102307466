package app.ads2;

/**
 * The video player's clock: its playback parameters and a position (PlaybackConfig is another class).
 */
public interface Cursor2 {
    PlaybackParameters current();

    PlaybackParameters advance(PlaybackParameters playbackConfig);

    long position();
}
