/*
 * MediaPlayer error listener that returns true to mark every error handled, so the player does not
 * then call its completion listener.
 */
package app.editor.listener;

import android.media.MediaPlayer;

import heart.ly.activity.ShareActivity;

public class MediaErrorIgnoreListener implements MediaPlayer.OnErrorListener {

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return true;
    }

    public MediaErrorIgnoreListener(ShareActivity activity) {
    }

}
