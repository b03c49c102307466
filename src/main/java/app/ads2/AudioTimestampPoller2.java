/*
 * Tracks an AudioTrack's playback position from its platform timestamps, extending the frame
 * counter into a continuous 64-bit position. reset binds a track and clears all counters. Each
 * updateTimestamp call queries the track and refreshes the stored position and time, which
 * getPosition and getNanoTime then report.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.media.AudioTimestamp;
import android.media.AudioTrack;

@TargetApi(value=19)
public final class AudioTimestampPoller2
extends AudioTimestampPoller {
    public final AudioTimestamp timestamp = new AudioTimestamp();
    public long wrapCount;
    public long lastFramePosition;
    public long positionFrames;

    public AudioTimestampPoller2() {
        super(null);
    }

    @Override
    public final void reset(AudioTrack audioTrack, boolean passthrough) {
        this.audioTrack = audioTrack;
        this.passthrough = passthrough;
        this.endTime = -9223372036854775807L;
        this.endPosition = 0L;
        this.lastRawPosition = 0L;
        this.rawWrapCount = 0L;
        if (audioTrack != null) {
            this.sampleRate = audioTrack.getSampleRate();
        }
        this.wrapCount = 0L;
        this.lastFramePosition = 0L;
        this.positionFrames = 0L;
    }

    @Override
    public final boolean updateTimestamp() {
        // Requires an earlier reset with a non-null track; when the query fails, the previous
        // position and nano time stay in place.
        boolean hasTimestamp = this.audioTrack.getTimestamp(this.timestamp);
        if (hasTimestamp) {
            long framePosition = this.timestamp.framePosition;
            // A smaller frame count than last time counts as a wrap: last 4294967000 then 100
            // gives wrapCount 1 and position 4294967296 + 100 = 4294967396.
            if (this.lastFramePosition > framePosition) {
                ++this.wrapCount;
            }
            this.lastFramePosition = framePosition;
            this.positionFrames = this.wrapCount << 32;
            this.positionFrames += framePosition;
        }
        return hasTimestamp;
    }

    @Override
    public final long getNanoTime() {
        return this.timestamp.nanoTime;
    }

    @Override
    public final long getPosition() {
        return this.positionFrames;
    }
}
