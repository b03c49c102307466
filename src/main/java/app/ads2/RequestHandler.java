/*
 * Contract for a player-driven component that opens, dispatches and flushes per-track sources,
 * then releases itself.
 */
package app.ads2;

public interface RequestHandler {
    void release();

    void handleEvent(ExoPlayerImpl player, boolean shouldRender, ResponseHandler handler);

    TrackSource open(int track, ChunkPool handle);

    void dispatch(TrackSource track);

    void flush();
}
