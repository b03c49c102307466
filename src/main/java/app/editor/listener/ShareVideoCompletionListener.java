/*
 * Playback-end listener for the share preview. When the video completes, it shows the pause button
 * again and clears the playing flag.
 */
package app.editor.listener;

import android.media.MediaPlayer;
import android.view.View;

import heart.ly.activity.ShareActivity;

public class ShareVideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final ShareActivity activity;

    public ShareVideoCompletionListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        this.activity.pauseButton.setVisibility(View.VISIBLE);
        this.activity.playing = false;
    }
}
