/*
 * Popup click handler that opens the image selector limited to one picture, then dismisses the
 * popup. It passes the width and height of the template image being replaced. The pick comes back
 * to the editor's result handler under request code 732.
 */
package app.editor.listener;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import app.editor.constants.TrimKeys;

import heart.ly.activity.ImagesSelectorActivity;
import heart.ly.activity.VideoEditorActivity;
import heart.ly.model.JsonImageModel;

public class ImageReplaceClickListener implements View.OnClickListener {

    public final VideoEditorActivity activity;
    public final JsonImageModel model;
    public final PopupWindow window;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(VideoEditorActivity.getContext(activity), ImagesSelectorActivity.class);
        intent.putExtra("selector_max_image_number", 1);
        intent.putExtra("selector_min_image_size", 10000);
        // singleKey selects single-pick mode, the counterpart of the multiKey used by
        // PlayEffectImportClickListener.
        intent.putExtra("pick", TrimKeys.singleKey);
        intent.putExtra("height", model.getHeight());
        intent.putExtra("width", model.getWidth());
        activity.startActivityForResult(intent, 732);
        window.dismiss();
    }

    public ImageReplaceClickListener(VideoEditorActivity activity, JsonImageModel model, PopupWindow window) {
        this.activity = activity;
        this.model = model;
        this.window = window;
    }

}
