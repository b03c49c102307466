package app.ads2;

import android.media.AudioTrack;
import android.os.SystemClock;

/**
 * Follows the playback position of the video player's audio track (PcmAudioSink): the track's
 * 32-bit frame counter, widened across its wraps; once the end is set ({@code endTime}, in
 * microseconds of elapsed real time), the position moves on from {@code endPosition} by the time
 * since. The platform's timestamps come with API 19 ({@link AudioTimestampPoller2}); here there are none.
 */
public class AudioTimestampPoller {
    public AudioTrack audioTrack;
    public boolean passthrough;
    public int sampleRate;
    public long endTime = -9223372036854775807L;
    public long endPosition;
    public long lastRawPosition;
    public long rawWrapCount;

    public AudioTimestampPoller() {
    }

    public AudioTimestampPoller(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }

    /** Follows a new track (or none); {@code passthrough} if it plays encoded audio. */
    public void reset(AudioTrack audioTrack, boolean passthrough) {
        this.audioTrack = audioTrack;
        this.passthrough = passthrough;
        this.endTime = -9223372036854775807L;
        this.endPosition = 0L;
        this.lastRawPosition = 0L;
        this.rawWrapCount = 0L;
        if (audioTrack != null) {
            this.sampleRate = audioTrack.getSampleRate();
        }
    }

    /** The frames played so far. */
    public long getPlaybackHeadPosition() {
        if (endTime != -9223372036854775807L) {
            long elapsedUs = SystemClock.elapsedRealtime() * 1000L - endTime;
            return endPosition + elapsedUs * sampleRate / 1000000L;
        }
        if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_STOPPED) {
            return 0L;
        }
        long rawPosition = 0xFFFFFFFFL & audioTrack.getPlaybackHeadPosition();
        if (lastRawPosition > rawPosition) {
            rawWrapCount++;
        }
        lastRawPosition = rawPosition;
        return rawPosition + (rawWrapCount << 32);
    }

    /** Whether a new platform timestamp was read; never without one. */
    public boolean updateTimestamp() {
        return false;
    }

    /** The system time of the last timestamp, in nanoseconds. */
    public long getNanoTime() {
        throw new UnsupportedOperationException();
    }

    /** The frame position of the last timestamp. */
    public long getPosition() {
        throw new UnsupportedOperationException();
    }
}
