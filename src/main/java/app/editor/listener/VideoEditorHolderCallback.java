package app.editor.listener;

import android.content.DialogInterface;

import holder.HolderCallback;

import heart.ly.activity.VideoEditorActivity;

/**
 * HolderCallback bound to VideoEditorActivity.
 */
public class VideoEditorHolderCallback implements HolderCallback {

    public final VideoEditorActivity activity;

    public VideoEditorHolderCallback(VideoEditorActivity activity) {
        this.activity = activity;
    }

    /** The colour confirmed in the picker colours the chosen text layer. */
    @Override
    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        VideoEditorActivity.setTextColor(activity, selectedColor);
    }

}
