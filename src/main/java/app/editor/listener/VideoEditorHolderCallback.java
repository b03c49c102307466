package app.editor.listener;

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

}
