package app.ads2;

/**
 * The ad video player's listener on its bundled player: the renderers' events reach it through a
 * {@link ListenerOwner} and go on to the video view's {@code eventSink}; a data source's cache
 * connections go to {@code listener}, and bytes read past the cache add up in
 * {@code cacheMisses}; the video view that hears the format's metadata is held weakly in {@code ownerRef}.
 */
public final class ExoPlayerAdapter implements Callback8, Tag {
    public PlayerEventSink eventSink;

    public CacheConnectionListener listener;

    public long cacheMisses;

    public java.lang.ref.WeakReference<AdViewHost> ownerRef;

    /** The video renderer's new input format (DispatchRunnable3): told to the video view as MetadataEventTask tells it. */
    public void onVideoFormat(MediaFormat2 format) {
        new MetadataEventTask(new ListenerOwner(VisibilityTracker.mainHandler, this), format).run();
    }

    /** The audio renderer's new input format (TaskRunnable2): its MIME type and codecs go to the video view as a metadata event, as AdMediaPlayerView tells an audio track's. */
    public void onFormatChanged(MediaFormat2 format) {
        AdViewHost adViewHost = ownerRef.get();
        if (Globals.instance.importCache.get(FlagKeys.enabledFlag).booleanValue() && adViewHost != null && format != null) {
            java.util.Map<String, String> metadata = new java.util.HashMap<>();
            metadata.put("audioMime", format.mimeType);
            metadata.put("audioCodec", format.codecs);
            adViewHost.emit("onMetadataEvent", metadata);
        }
    }
}
