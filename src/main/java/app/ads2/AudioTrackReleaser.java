/*
 * Flushes and releases an AudioTrack on its own thread. It then opens the owning sink's
 * startedCondition in a finally block, so anyone waiting on it is released even if flush or
 * release throws.
 */
package app.ads2;

import android.media.AudioTrack;

public final class AudioTrackReleaser extends Thread {
    public final AudioTrack track;
    public final PcmAudioSink owner;

    public AudioTrackReleaser(PcmAudioSink pcmAudioSink, AudioTrack audioTrack) {
        this.owner = pcmAudioSink;
        this.track = audioTrack;
    }

    @Override
    public final void run() {
        try {
            this.track.flush();
            this.track.release();
        } finally {
            this.owner.startedCondition.open();
        }
    }
}
