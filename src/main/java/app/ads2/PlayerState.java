/*
 * Mutable playback bookkeeping for one source: a sample buffer, frame, byte and position counters,
 * and pending items. setSource installs a source and sink, passes the source id to the listener,
 * and then clears everything else through reset.
 */
package app.ads2;

public final class PlayerState {

    public final SampleBuffer clock = new SampleBuffer();

    public SourceInfo source;

    public Margins sink;

    public CacheKey pendingSource;

    public CodecSpecificData pendingError;

    public int frameCount;

    public int byteCount;

    public int position;

    public final BufferedStream listener;

    public PlayerState(BufferedStream listener) {
        this.listener = listener;
    }

    public final void setSource(SourceInfo source, Margins sink) {
        // Each argument is checked just before it is stored, and a null throws
        // NullPointerException.
        if (source == null) {
            throw new NullPointerException();
        }
        this.source = source;
        if (sink == null) {
            throw new NullPointerException();
        }
        this.sink = sink;
        listener.onSourceReady(source.id);
        reset();
    }

    /**
     * Resets this {@link PlayerState}.
     * To also change the {@link SourceInfo} and {@link Margins} use {@link #setSource} instead.
     */
    public final void reset() {
        // The clock field is final, so its state is cleared in place rather than replaced.
        clock.count = 0;
        clock.lastTimestamp = 0;
        clock.initialized = false;
        clock.hasData = false;
        clock.config = null;
        frameCount = 0;
        byteCount = 0;
        position = 0;
        pendingSource = null;
        pendingError = null;
    }

}
