/*
 * Back button handler that pauses the audio if it is playing and stores its position in the
 * activity before running the normal back handling.
 */
package app.editor.listener;

import android.view.View;

import heart.ly.activity.VideoEditorActivity;

public class VideoEditorBackClickListener implements View.OnClickListener {

    public final VideoEditorActivity activity;

    @Override
    public void onClick(View v) {
        // If the player is paused or missing, the previously stored position is kept.
        if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.pause();
            VideoEditorActivity.setPlaybackPosition(activity, activity.mediaPlayer.getCurrentPosition());
        }
        activity.onBackPressed();
    }

    public VideoEditorBackClickListener(VideoEditorActivity activity) {
        this.activity = activity;
    }

}
