/*
 * When a path becomes ready, the selector screen closes and whoever launched it reads the path
 * from the "selector_results" extra.
 */
package app.editor.listener;

import android.app.Activity;
import android.content.Intent;

import bratatec.ResultListener;

import heart.ly.activity.ImagesSelectorActivity;

/**
 * Returns the received path as the result of ImagesSelectorActivity and finishes it.
 */
public class ImageSelectionCallback implements ResultListener {

    public final ImagesSelectorActivity activity;

    public ImageSelectionCallback(ImagesSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPathReady(String path) {
        try {
            Intent result = new Intent();
            result.putExtra("selector_results", path);
            // The result has to be set before finish(); set afterwards it would not reach the
            // caller.
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
