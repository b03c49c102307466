/*
 * Keeps an app volume and a mute flag behind one monitor. It also reads the device music-stream
 * volume as a fraction of that stream's maximum.
 */
package ads.webview;

import android.content.Context;
import android.media.AudioManager;

public final class VolumeController {
    public float volume = 1.0f;

    public boolean muted = false;

    public static float getSystemVolumeRatio(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio == null) {
            return 0.f;
        }

        int maxVolume = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Returning 0 when the maximum is 0 avoids a 0/0 division; otherwise, for example, 5 of 15
        // gives about 0.333.
        if (maxVolume == 0) {
            return 0.f;
        }
        return (float)volume / (float)maxVolume;
    }

    public synchronized float getVolume() {
        // A negative stored volume counts as unset, and the getter then reports full volume, 1.0.
        return this.hasVolume() ? this.volume : 1.f;
    }

    public synchronized void setVolume(float volume) {
        this.volume = volume;
    }

    public synchronized void setMuted(boolean muted) {
        this.muted = muted;
    }

    public synchronized boolean hasVolume() {
        return this.volume >= 0.f;
    }

    public synchronized boolean isMuted() {
        return this.muted;
    }

    /** The app volume and mute state under the names that the audio signal reads them by. */
    public float getLevel() {
        return getVolume();
    }

    public boolean isActive() {
        return isMuted();
    }
}
