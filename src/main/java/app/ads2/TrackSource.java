/*
 * Declares a source contract built on long positions: advancing, seeking, discarding buffered
 * data, reporting buffered position and durations, and selecting tracks from parallel arrays of
 * selections, flags and streams.
 */
package app.ads2;

/**
 * Extends DurationSource, redeclaring contains unchanged.
 */
public interface TrackSource extends DurationSource {
    long advanceTo(long position);

    void discardBuffer(Callback callback, long position);

    @Override
    boolean contains(long position);

    long getBufferedPosition();

    TrackGroupArray getTrackGroups();

    long getDuration();

    long getDuration2();

    void maybeThrowError();

    long selectTracks(Marker8[] selections, boolean[] retainFlags, TrackSampleStream[] streams, boolean[] resetFlags, long position);

    void seekTo(long position);
}
