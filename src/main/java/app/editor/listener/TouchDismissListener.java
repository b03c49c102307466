/*
 * Touch listener that toggles playback once per gesture, when the finger lifts. It returns true,
 * so the view consumes every touch event, including down and move.
 */
package app.editor.listener;

import android.view.MotionEvent;
import android.view.View;

import heart.ly.activity.VideoEditorActivity;

public class TouchDismissListener implements View.OnTouchListener {
    public final VideoEditorActivity activity;

    public TouchDismissListener(VideoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            VideoEditorActivity.accessTogglePlayback(activity);
        }
        return true;
    }
}
