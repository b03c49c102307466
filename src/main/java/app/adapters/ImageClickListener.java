/*
 * Opens the editor activity's image popup for the tapped JSON image row. It passes the clicked
 * view along with that row's model and position.
 */
package app.adapters;

import android.view.View;

import app.editor.listener.VideoEditorImageCallback;
import heart.ly.activity.VideoEditorActivity;
import heart.ly.model.JsonImageModel;

public class ImageClickListener implements View.OnClickListener {

    public final JsonImageAdapter adapter;
    public final int position;

    public ImageClickListener(JsonImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens without a listener. When one is set it must be a
        // VideoEditorImageCallback, whose activity field is handed to the popup call.
        if (adapter.listener != null) {
            JsonImageModel model = adapter.images.get(position);
            VideoEditorActivity.showImagePopup(((VideoEditorImageCallback) adapter.listener).activity, v, model, position);
        }
    }
}
