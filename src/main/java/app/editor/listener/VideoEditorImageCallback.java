/*
 * Image listener for JsonImageAdapter that keeps a reference to the editor, but onImageSelected
 * has an empty body, so selections have no effect.
 */
package app.editor.listener;

import app.adapters.JsonImageAdapter;

import heart.ly.activity.VideoEditorActivity;
import heart.ly.model.JsonImageModel;

public class VideoEditorImageCallback implements JsonImageAdapter.OnImageListener {

    public final VideoEditorActivity activity;

    public VideoEditorImageCallback(VideoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageSelected(JsonImageModel imageModel, int position) {
    }

}
