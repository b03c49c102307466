/*
 * Click listener that, for any clicked view, calls VideoEditorActivity's static downloadLibrary
 * with the activity it was given at construction.
 */
package app.editor.listener;

import android.view.View;

import heart.ly.activity.VideoEditorActivity;

public class ActionClickListener implements View.OnClickListener {
    public final VideoEditorActivity activity;

    public ActionClickListener(VideoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VideoEditorActivity.downloadLibrary(this.activity);
    }
}
