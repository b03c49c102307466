/*
 * Ad listener that forwards the usable selected image paths to the video editor once the ad is
 * closed.
 */
package app.editor.listener;

import android.content.Intent;
import android.widget.Toast;

import app.editor.util.AppUtils;
import app.editor.util.NativeAds;
import heart.ly.activity.ImagesSelectorActivity;
import heart.ly.activity.VideoEditorActivity;

import model.ImageHolder;

import java.io.File;
import java.util.ArrayList;

/**
 * Only onClosed acts. It sends the chosen images to the editor, and every other callback is a
 * no-op.
 */
public class ImageSelectorDoneAction extends app.ads.BaseAdListener {

    public final ImagesSelectorActivity activity;

    public ImageSelectorDoneAction(ImagesSelectorActivity imagesSelectorActivity) {
        this.activity = imagesSelectorActivity;
    }

    @Override
    public void abstract__3() {
    }

    @Override
    public void default__3() {
    }

    @Override
    public void onClosed() {
        // The next interstitial is requested before the selection is checked, so it loads even
        // when nothing was picked.
        NativeAds.loadInterstitial(this.activity);
        ArrayList<String> paths = new ArrayList();
        // Entries that AppUtils.isNullOrEmpty flags are dropped, and the others keep their order.
        for (int i = 0; i < ImageHolder.selectedPaths.size(); i++) {
            if (!AppUtils.isNullOrEmpty(ImageHolder.selectedPaths.get(i))) {
                paths.add(ImageHolder.selectedPaths.get(i));
            }
        }
        // With no usable path the user stays on the selector and sees a toast. Otherwise the
        // editor gets the list under selector_results, and finishing here keeps the selector off
        // the back stack.
        if (paths.size() == 0) {
            Toast.makeText(this.activity, "First select image", Toast.LENGTH_SHORT).show();
        } else {
            new File(this.activity.getCacheDir(), "croppedImage.jpg");
            Intent intent = new Intent(this.activity, VideoEditorActivity.class);
            intent.putStringArrayListExtra("selector_results", paths);
            this.activity.startActivity(intent);
            this.activity.finish();
        }
    }

    @Override
    public void onFailedToLoad(int i) {
    }

    @Override
    public void package__3() {
    }

    @Override
    public void private__3() {
    }
}
