/*
 * Click listener that toggles the editor's playback through VideoEditorActivity's static accessor,
 * whichever view was clicked.
 */
package app.editor.listener;

import android.view.View;

import heart.ly.activity.VideoEditorActivity;

public class ClickDismissListener implements View.OnClickListener {
    public final VideoEditorActivity activity;

    public ClickDismissListener(VideoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VideoEditorActivity.accessTogglePlayback(activity);
    }
}
