/*
 * Ties a FileListAdapter selection listener to the video editor, keeping a reference to that
 * activity.
 */
package app.editor.listener;

import app.adapters.FileListAdapter;

import heart.ly.activity.VideoEditorActivity;

/**
 * FileListAdapter listener bound to VideoEditorActivity.
 */
public class VideoEditorCallbackTwo implements FileListAdapter.FileSelectionListener {

    /**
     * Held as long as the adapter keeps this listener.
     */
    public final VideoEditorActivity activity;

    public VideoEditorCallbackTwo(VideoEditorActivity activity) {
        this.activity = activity;
    }

}
