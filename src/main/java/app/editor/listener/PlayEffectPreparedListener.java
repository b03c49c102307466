/*
 * Runs when the effect's audio player is prepared. It starts the audio, the animation and the
 * optional overlay together, then seeks to the stored position and sets the volume from isLooping.
 */
package app.editor.listener;

import android.media.MediaPlayer;

import heart.ly.activity.PlayEffectActivity;

public class PlayEffectPreparedListener implements MediaPlayer.OnPreparedListener {

    public final PlayEffectActivity activity;
    public final int seekPosition;

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        activity.mLottieView.playAnimation();
        if (activity.hasOverlay) {
            activity.giftView.start();
        }
        mp.seekTo(seekPosition);
        mp.start();
        // When isLooping is true, both channels get 0.0, so playback is silent; otherwise both get
        // 1.0.
        float leftVolume = activity.isLooping ? 0.0f : 1.0f;
        float rightVolume = activity.isLooping ? 0.0f : 1.0f;
        mp.setVolume(leftVolume, rightVolume);
    }

    public PlayEffectPreparedListener(PlayEffectActivity activity, int seekPosition) {
        this.activity = activity;
        this.seekPosition = seekPosition;
    }

}
