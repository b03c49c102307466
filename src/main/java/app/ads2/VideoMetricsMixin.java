/*
 * Collects playback metrics for one native video player and sends them once as a bundle. The step
 * flags chain: firstFrameLogged needs playerAttached, metricsStarted needs firstFrameLogged, and
 * firstFrameSeen needs metricsStarted, so those logged steps happen in that order whatever order
 * the callbacks arrive in. onPlayerUpdate times successive updates into fps buckets while playback
 * continues and captures a 64-bit hash near each configured target time; sendMetrics copies the
 * buckets, captured hashes and player path into a bundle.
 */
package app.ads2;

import ads.webview.ProgressSpec;
import ads.webview.ScoreTable;
import ads.webview.SortedDoubleList;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

public final class VideoMetricsMixin {
    /**
     * Six named rate ranges built in the constructor, with per-bucket counts and a total that
     * onPlayerUpdate updates.
     */
    public final ScoreTable fpsBuckets;
    /**
     * One hash per target time, null until captured; sendMetrics skips null entries.
     */
    public final String[] frameHashes;
    /**
     * Target playback positions, parallel to frameHashes; -1 marks an entry that failed to parse.
     */
    public final long[] frameHashTimes;
    public boolean firstFrameSeen;
    public boolean playerAttached;
    public boolean playing;
    /**
     * The previous update's playing value, so a rate is counted only when this and the last update
     * both saw playback.
     */
    public boolean lastPlaying;
    public final Context context;
    public final SdkVersion videoMetadata;
    public final String requestId;
    public final EventTracker listener;
    public final LinkedNode logger;
    public boolean firstFrameLogged;
    public boolean metricsStarted;
    public VideoTextureView player;
    public boolean metricsSent;
    /**
     * Clock reading in nanoseconds from the previous update; -1 until the first update.
     */
    public long lastFrameTime;

    public VideoMetricsMixin(Context context, SdkVersion videoMetadata, String requestId, EventTracker eventTracker, LinkedNode linkedNode) {
        SortedDoubleList builder = new SortedDoubleList();
        // Each call gives a bucket name with its lower and upper bound; the first lower bound is
        // Double.MIN_VALUE, the smallest positive double.
        builder.insertSorted("min_1", Double.MIN_VALUE, 1.0d);
        builder.insertSorted("1_5", 1.0d, 5.0d);
        builder.insertSorted("5_10", 5.0d, 10.0d);
        builder.insertSorted("10_20", 10.0d, 20.0d);
        builder.insertSorted("20_30", 20.0d, 30.0d);
        builder.insertSorted("30_max", 30.0d, Double.MAX_VALUE);
        this.fpsBuckets = builder.toBuilder();
        this.playerAttached = false;
        this.firstFrameLogged = false;
        this.metricsStarted = false;
        this.firstFrameSeen = false;
        this.lastFrameTime = -1L;
        this.context = context;
        this.videoMetadata = videoMetadata;
        this.requestId = requestId;
        this.listener = eventTracker;
        this.logger = linkedNode;
        Flag<String> flag = FlagKeys.frameHashTargets;
        String value = Globals.instance.importCache.get(flag);
        // With no flag value both arrays are empty, so no hashes are captured or sent.
        if (value == null) {
            this.frameHashes = new String[0];
            this.frameHashTimes = new long[0];
            return;
        }
        // For "10,abc" this gives two entries; the second fails to parse and gets -1, while its
        // hash slot stays null.
        String[] split = TextUtils.split(value, ",");
        this.frameHashes = new String[split.length];
        this.frameHashTimes = new long[split.length];
        for (int i = 0; i < split.length; i++) {
            try {
                this.frameHashTimes[i] = Long.parseLong(split[i]);
            } catch (NumberFormatException e) {
                Diagnostics.Logger2.warn("Unable to parse frame hash target time number.", e);
                this.frameHashTimes[i] = -1L;
            }
        }
    }

    public final void sendMetrics() {
        // Sends at most once, since metricsSent is set only after a send; while the flag is off,
        // calls do nothing.
        if (MetricReportingFlags.GADS_VIDEO_METRIC_REPORTING_ENABLED.get().booleanValue() && !this.metricsSent) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "native-player-metrics");
            bundle.putString("request", this.requestId);
            // player is set by onPlayerAttached, which must have run before this.
            bundle.putString("player", this.player.getVideoPath());
            for (ProgressSpec bucket : this.fpsBuckets.toItems()) {
                String key = String.valueOf(bucket.name);
                // Keys carry the bucket name, e.g. fps_c_5_10 for the count and fps_p_5_10 for the
                // percent.
                bundle.putString(key.length() != 0 ? "fps_c_".concat(key) : new String("fps_c_"), Integer.toString(bucket.count));
                String key2 = String.valueOf(bucket.name);
                bundle.putString(key2.length() != 0 ? "fps_p_".concat(key2) : new String("fps_p_"), Double.toString(bucket.percent));
            }
            for (int i = 0; i < this.frameHashTimes.length; i++) {
                String str = this.frameHashes[i];
                if (str != null) {
                    Long c = Long.valueOf(this.frameHashTimes[i]);
                    StringBuilder sb = new StringBuilder(String.valueOf(c).length() + 3);
                    sb.append("");
                    sb.append(c);
                    bundle.putString(sb.toString(), str);
                }
            }
            String str2 = this.videoMetadata.version;
            app.core.ServiceLocator locator = AdRuntime.ServiceLocator.instance;
            locator.logger.send(this.context, str2, "gmob-apps", bundle, true);
            this.metricsSent = true;
        }
    }

    public final void onPlayerUpdate(VideoTextureView videoTextureView) {
        // Runs once, and only after onPlaybackStarted has set metricsStarted.
        if (this.metricsStarted && !this.firstFrameSeen) {
            if (AppServices.ParcelUtils.isDebugEnabled() && !this.firstFrameSeen) {
                AppServices.ParcelUtils.log("VideoMetricsMixin first frame");
            }
            Diagnostics.Logger2.logStep(this.listener, this.logger, "");
            this.firstFrameSeen = true;
        }
        long nanos = AdRuntime.ServiceLocator.instance.clock.nanoTime();
        if (this.playing && this.lastPlaying) {
            long j = this.lastFrameTime;
            if (j != -1) {
                // One second in nanoseconds over the gap since the last update: a 33,333,333 ns
                // gap gives about 30.0000003, which lands in 30_max.
                double d = (double) TimeUnit.SECONDS.toNanos(1L) / (nanos - j);
                ScoreTable scoreTable = this.fpsBuckets;
                // total grows on every timed update, even when the rate fits no bucket, such as
                // Infinity from a zero gap.
                scoreTable.total++;
                // Count the frame rate in every bucket whose range holds it
                int i = 0;
                while (true) {
                    double[] dArr = scoreTable.weights;
                    if (i >= dArr.length) {
                        break;
                    }
                    if (dArr[i] <= d && d < scoreTable.values[i]) {
                        scoreTable.counts[i] = scoreTable.counts[i] + 1;
                    }
                    // Stops at the first lower bound above the rate, which relies on the lower
                    // bounds ascending as inserted.
                    if (d >= scoreTable.weights[i]) {
                        i++;
                    } else {
                        break;
                    }
                }
            }
        }
        // Updated on every call, so the first update after playback starts only records a
        // timestamp.
        this.lastPlaying = this.playing;
        this.lastFrameTime = nanos;
        Flag<Long> flag = FlagKeys.firstFrameTimeout;
        // The flag value is the tolerance: a target is hashed when the current position is
        // strictly closer to it than this.
        long longValue = Globals.instance.importCache.get(flag).longValue();
        long currentPosition = videoTextureView.getCurrentPosition();
        for (int i2 = 0; i2 < this.frameHashes.length; i2++) {
            String[] strArr = this.frameHashes;
            if (strArr[i2] == null && longValue > Math.abs(currentPosition - this.frameHashTimes[i2])) {
                String[] strArr2 = this.frameHashes;
                Bitmap bitmap = videoTextureView.getBitmap(8, 8);
                // One bit per pixel of an 8x8 thumbnail, set when its summed channels exceed 128
                long j2 = 0;
                long j3 = 63;
                for (int i3 = 0; i3 < 8; i3++) {
                    for (int i4 = 0; i4 < 8; i4++) {
                        int pixel = bitmap.getPixel(i4, i3);
                        // Bits fill from 63 down to 0 in row-major order, so a thumbnail bright
                        // only at its top-left pixel gives 0x8000000000000000.
                        j2 |= (Color.green(pixel) + Color.red(pixel) + Color.blue(pixel) > 128 ? 1L : 0L) << ((int) j3);
                        j3--;
                    }
                }
                strArr2[i2] = String.format("", Long.valueOf(j2));
                // Returns after one capture, so each update hashes at most one target.
                return;
            }
        }
    }

    public final void onPlayerAttached(VideoTextureView videoTextureView) {
        Diagnostics.Logger2.logStep(this.listener, this.logger, "");
        this.playerAttached = true;
        EventTracker eventTracker = this.listener;
        if (eventTracker != null) {
            eventTracker.addParam("", videoTextureView.getVideoPath());
        }
        // Kept for sendMetrics, which reads the video path from it.
        this.player = videoTextureView;
    }

    public final void onFrameRendered() {
        // Logs once, and only after a player is attached.
        if (this.playerAttached && !this.firstFrameLogged) {
            Diagnostics.Logger2.logStep(this.listener, this.logger, "");
            this.firstFrameLogged = true;
        }
    }

    public final void onPlaybackStarted() {
        // playing is set on every call, even when the step was already logged.
        this.playing = true;
        if (this.firstFrameLogged && !this.metricsStarted) {
            Diagnostics.Logger2.logStep(this.listener, this.logger, "");
            this.metricsStarted = true;
        }
    }
}
