package app.ads2;

/**
 * Cursor over PlaybackConfig values that also reports a long position.
 */
public interface Cursor2 {
    PlaybackConfig current();

    PlaybackConfig advance(PlaybackConfig playbackConfig);

    long position();
}
