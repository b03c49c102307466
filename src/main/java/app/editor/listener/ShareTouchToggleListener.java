package app.editor.listener;

import android.view.MotionEvent;
import android.view.View;

import common.AppInstallChecker;

import heart.ly.activity.ShareActivity;

public class ShareTouchToggleListener implements View.OnTouchListener {

    public final ShareActivity activity;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the up event toggles; the others are consumed so that it is delivered.
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }
        long time = System.currentTimeMillis();
        // Ignore touches that come within 500 ms of the last handled one
        if (time - AppInstallChecker.lastTouchTime < 500) {
            return false;
        }
        AppInstallChecker.lastTouchTime = time;
        if (activity.playing) {
            // The pause icon shows only while stopped.
            activity.pauseButton.setVisibility(View.VISIBLE);
            activity.videoView.pause();
            activity.playing = false;
        } else {
            activity.pauseButton.setVisibility(View.GONE);
            activity.videoView.start();
            activity.playing = true;
        }
        return true;
    }

    public ShareTouchToggleListener(ShareActivity activity) {
        this.activity = activity;
    }

}
