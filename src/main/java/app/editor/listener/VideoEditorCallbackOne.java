/*
 * Ties a ColorPickerAdapter colour-selection listener to the video editor, keeping a reference to
 * that activity.
 */
package app.editor.listener;

import app.adapters.ColorPickerAdapter;

import heart.ly.activity.VideoEditorActivity;

/**
 * ColorPickerAdapter listener bound to VideoEditorActivity.
 */
public class VideoEditorCallbackOne implements ColorPickerAdapter.OnColorSelectedListener {

    /**
     * Held as long as the adapter keeps this listener.
     */
    public final VideoEditorActivity activity;

    public VideoEditorCallbackOne(VideoEditorActivity activity) {
        this.activity = activity;
    }

}
