/*
 * Runnable that reports a finished precache by sending an onPrecacheEvent message through the
 * VideoStreamCache with the source, cached source and byte count.
 */
package app.ads2;

import java.util.HashMap;
import java.util.Map;

public final class PrecacheCompleteNotifier implements Runnable {
    public final int totalBytes;
    public final String source;
    public final String cachedSource;
    public final VideoStreamCache dispatcher;

    public PrecacheCompleteNotifier(VideoStreamCache backendFactory, String source, String cachedSource, int totalBytes) {
        this.dispatcher = backendFactory;
        this.source = source;
        this.cachedSource = cachedSource;
        this.totalBytes = totalBytes;
    }

    @Override
    public final void run() {
        Map hashMap = new HashMap<>();
        hashMap.put("event", "precacheComplete");
        hashMap.put("src", this.source);
        hashMap.put("cachedSrc", this.cachedSource);
        // The map carries only strings, so the count is converted, and 2048 is sent as "2048".
        hashMap.put("totalBytes", Integer.toString(this.totalBytes));
        VideoStreamCache.sendMessage(this.dispatcher, "onPrecacheEvent", hashMap);
    }
}
