package bratatec;

import android.net.Uri;

import com.yalantis.ucrop.callback.BitmapCropCallback;

/**
 * Hands the saved crop's path to the fragment's listener and closes the crop; a failed crop can
 * be tried again.
 */
public class CropCallback implements BitmapCropCallback {
    public final CropFragment fragment;

    public CropCallback(CropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
        if (fragment.loadingView != null) {
            fragment.loadingView.hide();
        }
        if (fragment.listener != null) {
            fragment.listener.onPathReady(resultUri.getPath());
        }
        fragment.cancelCrop();
    }

    @Override
    public void onCropFailure(Throwable t) {
        t.printStackTrace();
        fragment.canCrop = true;
        if (fragment.loadingView != null) {
            fragment.loadingView.hide();
        }
    }
}
