package app.ads2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * A video stream cache of an ad's view (the /precache job): it loads a video location ahead and
 * tells the view, which it holds weakly, how the load went as "onPrecacheEvent" messages
 * ({@link PrecacheCompleteNotifier} once it is complete, {@link #recordFailure} when it fails).
 */
public abstract class VideoStreamCache {
    public final WeakReference<AdViewHost> viewRef;

    public VideoStreamCache(AdViewHost view) {
        this.viewRef = new WeakReference<>(view);
    }

    public abstract void release();

    /** Loads the location; false when nothing was cached. */
    public abstract boolean load(String location);

    /** Tells the view that the location's cache failed, with the failure's type and message. */
    public final void recordFailure(String source, String cachedSource, String type, String message) {
        Map<String, String> event = new HashMap<>();
        event.put("event", "error");
        event.put("src", source);
        event.put("cachedSrc", cachedSource);
        event.put("type", type);
        event.put("message", message);
        sendMessage(this, "onPrecacheEvent", event);
    }

    /** Emits the message on the cache's view, if the view is still there. */
    public static void sendMessage(VideoStreamCache cache, String name, Map<String, ?> params) {
        AdViewHost view = cache.viewRef.get();
        if (view != null) {
            view.emit(name, params);
        }
    }
}
