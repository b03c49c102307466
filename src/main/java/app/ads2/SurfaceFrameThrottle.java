/*
 * Throttles frame notifications from a SurfaceTexture by posting a ListenerRunnable to a shared
 * handler for at most one frame per minimum interval. The interval is read once, in milliseconds,
 * from a flag at construction and kept in nanoseconds.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;

import java.util.concurrent.TimeUnit;

@TargetApi(14)
public final class SurfaceFrameThrottle {
    public final long minIntervalNs;
    public boolean firstFrame = true;
    public long lastTimestamp;

    public final void dispatchFrame(SurfaceTexture surfaceTexture, PlaybackListener listener) {
        if (listener != null) {
            long timestampNs = surfaceTexture.getTimestamp();
            // With a 100 ms interval, frames at 0, 50 and 120 ms post the first and third only.
            // The absolute difference also lets a backward jump of the timestamp pass.
            if (firstFrame || Math.abs(timestampNs - this.lastTimestamp) >= this.minIntervalNs) {
                this.firstFrame = false;
                this.lastTimestamp = timestampNs;
                AdsInternal.SessionToken.handler.post(new ListenerRunnable(this, listener));
            }
        }
    }

    public SurfaceFrameThrottle() {
        // For example, a flag value of 100 becomes 100000000 ns.
        long nanos = TimeUnit.MILLISECONDS.toNanos(Globals.instance.importCache.get(Flags.minIntervalFlag).longValue());
        this.minIntervalNs = nanos;
    }
}
