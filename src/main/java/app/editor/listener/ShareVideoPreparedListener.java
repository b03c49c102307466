/*
 * Prepared listener for the share preview that starts the video as soon as it is ready and hides
 * the pause button. ShareVideoCompletionListener shows that button again at the end.
 */
package app.editor.listener;

import android.media.MediaPlayer;
import android.view.View;

import heart.ly.activity.ShareActivity;

public class ShareVideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final ShareActivity activity;

    public ShareVideoPreparedListener(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        this.activity.videoView.start();
        this.activity.pauseButton.setVisibility(View.GONE);
    }
}
