/*
 * Close-button handler that saves the audio playback position and then finishes
 * PlayEffectActivity.
 */
package app.editor.listener;

import android.view.View;

import heart.ly.activity.PlayEffectActivity;

public class PlayEffectCloseListener implements View.OnClickListener {

    public final PlayEffectActivity activity;

    public PlayEffectCloseListener(PlayEffectActivity playEffectActivity) {
        this.activity = playEffectActivity;
    }

    @Override
    public void onClick(View view) {
        // The position is saved only while audio is playing. A paused or missing player leaves the
        // stored position as it was, and the activity still finishes.
        if (this.activity.mediaPlayer != null && this.activity.mediaPlayer.isPlaying()) {
            this.activity.mediaPlayer.pause();
            PlayEffectActivity.setPlaybackPosition(this.activity, this.activity.mediaPlayer.getCurrentPosition());
        }
        this.activity.finish();
    }
}
