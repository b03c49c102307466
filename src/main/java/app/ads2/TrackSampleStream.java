package app.ads2;

/**
 * The sample stream of one track of an extractor media period: the period and the index of the
 * track in it.
 */
public final class TrackSampleStream {
    public final TrackSource period;
    public final int trackIndex;

    public TrackSampleStream(TrackSource period, int trackIndex) {
        this.period = period;
        this.trackIndex = trackIndex;
    }
}
