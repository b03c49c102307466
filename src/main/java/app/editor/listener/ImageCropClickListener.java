/*
 * Popup click handler that pauses the editor, opens a crop screen on the chosen template image and
 * dismisses the popup. The crop screen reads the image from the working images folder and writes
 * to a cache file. It reports back through ImageCropResultCallback, which holds this listener to
 * reach the activity.
 */
package app.editor.listener;

import android.view.View;
import android.widget.PopupWindow;

import bratatec.CropFragment;

import heart.ly.activity.VideoEditorActivity;
import heart.ly.model.JsonImageModel;

import java.io.File;

public class ImageCropClickListener implements View.OnClickListener {

    public final VideoEditorActivity activity;
    public final JsonImageModel model;
    public final PopupWindow window;

    @Override
    public void onClick(View v) {
        VideoEditorActivity.pauseForCrop(activity);

        // Every crop reuses this one cache file name, overwriting the previous result.
        File outputFile = new File(activity.getCacheDir(), "croppedImage.jpg");

        CropFragment cropFragment = CropFragment.newInstance(VideoEditorActivity.getWorkDir(activity) + "/images/" + model.getImageName(),
                outputFile.getPath(), model.getWidth(), model.getHeight(), new ImageCropResultCallback(this));

        activity.showFragment(cropFragment);
        window.dismiss();
    }

    public ImageCropClickListener(VideoEditorActivity activity, JsonImageModel model, PopupWindow window) {
        this.activity = activity;
        this.model = model;
        this.window = window;
    }

}
