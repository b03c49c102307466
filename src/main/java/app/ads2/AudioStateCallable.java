/*
 * When called, takes a snapshot of the device's audio state and the network signal and returns it
 * as a PlayerStateBundler. Each call reads fresh values from AudioManager and from the shared
 * network info.
 */
package app.ads2;

import android.media.AudioManager;

import java.util.concurrent.Callable;

public final class AudioStateCallable implements Callable {
    public final SignalProvider2 signalProvider;

    public AudioStateCallable(SignalProvider2 signalProvider) {
        this.signalProvider = signalProvider;
    }

    @Override
    public final Object call() {
        AudioManager audioManager = (AudioManager) this.signalProvider.context.getSystemService("audio");
        int mode = audioManager.getMode();
        boolean isMusicActive = audioManager.isMusicActive();
        boolean isSpeakerphoneOn = audioManager.isSpeakerphoneOn();
        // Stream type 3 is AudioManager.STREAM_MUSIC, so this is the music volume.
        int streamVolume = audioManager.getStreamVolume(3);
        int ringerMode = audioManager.getRingerMode();
        // Stream type 2 is AudioManager.STREAM_RING, so this is the ring volume.
        int streamVolume2 = audioManager.getStreamVolume(2);
        // The level and the active flag come from the global service locator's network info, not
        // from the audio manager.
        float level = Core.ServiceLocator.instance.networkInfo.getLevel();
        return new PlayerStateBundler(mode, isMusicActive, isSpeakerphoneOn, streamVolume, ringerMode, streamVolume2, level, Core.ServiceLocator.instance.networkInfo.isActive());
    }
}
