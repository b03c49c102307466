/*
 * Ad listener created with an output path. Closing the ad moves the user from the editor to the
 * share screen.
 */
package app.editor.listener;

import android.content.Intent;

import app.editor.constants.TrimKeys;
import app.editor.util.NativeAds;
import heart.ly.activity.ShareActivity;
import heart.ly.activity.VideoEditorActivity;

/**
 * Only onClosed acts. It opens the share screen for the given path, and every other callback is
 * a no-op.
 */
public class VideoEditorShareAction extends app.ads.BaseAdListener {

    public final VideoEditorActivity activity;
    /**
     * Output video path handed to ShareActivity under TrimKeys.outputVideoKey.
     */
    public final String path;

    public VideoEditorShareAction(VideoEditorActivity videoEditorActivity, String path) {
        this.activity = videoEditorActivity;
        this.path = path;
    }

    @Override
    public void abstract__3() {
    }

    @Override
    public void default__3() {
    }

    @Override
    public void onClosed() {
        // A new interstitial is requested before leaving. Finishing the editor afterwards keeps it
        // off the back stack, so back from the share screen skips it.
        NativeAds.loadInterstitial(this.activity);
        Intent intent = new Intent(VideoEditorActivity.getContext(this.activity), ShareActivity.class);
        intent.putExtra(TrimKeys.outputVideoKey, this.path);
        this.activity.startActivity(intent);
        this.activity.finish();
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
