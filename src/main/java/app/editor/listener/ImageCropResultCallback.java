/*
 * Receives the cropped image path, copies that file over the current template image in the working
 * images folder, and then shows the cropped file in the editor.
 */
package app.editor.listener;

import heart.ly.activity.VideoEditorActivity;

import java.io.File;

import bratatec.ResultListener;

public class ImageCropResultCallback implements ResultListener {

    public final ImageCropClickListener owner;

    @Override
    public void onPathReady(String croppedPath) {
        try {
            // The destination is the activity's current image, not the model held by the owning
            // listener.
            VideoEditorActivity.copyFile(new File(croppedPath),
                    new File(VideoEditorActivity.getWorkDir(owner.activity) + "/images/" + VideoEditorActivity.getCurrentImage(owner.activity).getImageName()));

            VideoEditorActivity.accessSetImageFromPath(owner.activity, croppedPath);

        } catch (Exception e) {
            // Failures are only logged; if the copy throws, the display step is skipped.
            e.printStackTrace();
        }
    }

    public ImageCropResultCallback(ImageCropClickListener owner) {
        this.owner = owner;
    }

}
