/*
 * Runnable that reports a video format's metadata to the ad view host reached through the owner's
 * callback, emitting an onMetadataEvent map of frame rate, bit rate, resolution, MIME type and
 * codecs. Nothing is sent when the flag is off, the host lookup gives null, or the format is null.
 */
package app.ads2;

import java.util.HashMap;
import java.util.Map;

public final class MetadataEventTask implements Runnable {
    public final MediaFormat2 format;
    public final ListenerOwner owner;

    public MetadataEventTask(ListenerOwner listenerOwner, MediaFormat2 mediaFormat2) {
        this.owner = listenerOwner;
        this.format = mediaFormat2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Callback8 callback = this.owner.callback;
        MediaFormat2 mediaFormat2 = this.format;
        // The callback is cast to ExoPlayerAdapter before any check, so it must be that type.
        AdViewHost adViewHost = ((ExoPlayerAdapter) callback).ownerRef.get();
        Flag<Boolean> flag = FlagKeys.enabledFlag;
        if (Globals.instance.importCache.get(flag).booleanValue() && adViewHost != null && mediaFormat2 != null) {
            Map hashMap = new HashMap<>();
            // Numeric fields become strings through String.valueOf before going into the map.
            hashMap.put("frameRate", String.valueOf(mediaFormat2.frameRate));
            hashMap.put("bitRate", String.valueOf(mediaFormat2.bitRate));
            int width = mediaFormat2.width;
            int height = mediaFormat2.height;
            hashMap.put("resolution", new StringBuilder(23).append(width).append("").append(height).toString());
            hashMap.put("videoMime", mediaFormat2.mimeType);
            hashMap.put("videoCodec", mediaFormat2.codecs);
            adViewHost.emit("onMetadataEvent", hashMap);
        }
    }
}
