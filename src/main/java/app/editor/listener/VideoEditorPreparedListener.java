/*
 * Runs when the editor's audio player is prepared. It starts the audio, the animation and the
 * optional overlay together, then seeks to the stored position and sets the volume from
 * volumeMuted.
 */
package app.editor.listener;

import android.media.MediaPlayer;

import heart.ly.activity.VideoEditorActivity;

public class VideoEditorPreparedListener implements MediaPlayer.OnPreparedListener {

    public final VideoEditorActivity activity;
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
        // When volumeMuted is true, both channels get 0.0, so playback is silent; otherwise both
        // get 1.0.
        float leftVolume = activity.volumeMuted ? 0.0f : 1.0f;
        float rightVolume = activity.volumeMuted ? 0.0f : 1.0f;
        mp.setVolume(leftVolume, rightVolume);
    }

    public VideoEditorPreparedListener(VideoEditorActivity activity, int seekPosition) {
        this.activity = activity;
        this.seekPosition = seekPosition;
    }

}
