package app.ads2;

/**
 * The ad video player's listener on its bundled player: the renderers' events reach it through a
 * {@link ListenerOwner} and go on to the video view's {@code eventSink}; a data source's cache
 * connections go to {@code listener}, and bytes read past the cache add up in
 * {@code cacheMisses}; the video view that hears the format's metadata is held weakly in {@code ownerRef}.
 */
public final class ExoPlayerAdapter implements Callback8 {
    public PlayerEventSink eventSink;

    public CacheConnectionListener listener;

    public long cacheMisses;

    public java.lang.ref.WeakReference<AdViewHost> ownerRef;

    /** The video renderer's new input format (DispatchRunnable3): told to the video view as MetadataEventTask tells it. */
    public void onVideoFormat(MediaFormat2 format) {
        new MetadataEventTask(new ListenerOwner(VisibilityTracker.mainHandler, this), format).run();
    }
}
