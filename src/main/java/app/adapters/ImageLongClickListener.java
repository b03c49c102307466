/*
 * Reports a long-pressed JSON image row to the adapter's listener, cast to
 * VideoEditorImageCallback, with its model and position.
 */
package app.adapters;

import android.view.View;

import app.editor.listener.VideoEditorImageCallback;
import heart.ly.model.JsonImageModel;

public class ImageLongClickListener implements View.OnLongClickListener {

    public final JsonImageAdapter adapter;
    public final int position;

    public ImageLongClickListener(JsonImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.listener != null) {
            JsonImageModel model = adapter.images.get(position);
            ((VideoEditorImageCallback) adapter.listener).onImageSelected(model, position);
        }

        // Returning true consumes the long press whether or not a listener was set, so the row's
        // tap handler does not also fire.
        return true;
    }
}
