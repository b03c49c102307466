/*
 * Lottie image delegate that loads each image asset from the working images folder, crops it to
 * the asset's size, and pushes it into the animation view under the asset's id.
 */
package app.editor.listener;

import com.airbnb.lottie.LottieImageAsset;

import com.airbnb.lottie.ImageAssetDelegate;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.editor.util.AppUtils;

import heart.ly.activity.VideoEditorActivity;

import java.io.File;

public class VideoEditorBitmapLoader implements ImageAssetDelegate {

    public final VideoEditorActivity activity;

    @Override
    public Bitmap fetchBitmap(LottieImageAsset bitmapHolder) {
        String key = bitmapHolder.getId();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = true;
        try {
            // Height is passed before width. If the file is missing, decodeFile returns null; any
            // exception from the crop or the update is caught and logged.
            Bitmap bitmap = AppUtils.centerCropBitmap(BitmapFactory.decodeFile(VideoEditorActivity.getWorkDir(activity) + File.separator + "images" + File.separator + bitmapHolder.getFileName(), options), bitmapHolder.getHeight(), bitmapHolder.getWidth());
            // The bitmap is handed to the view directly instead of being returned
            activity.mLottieView.updateBitmap(key, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null is returned whether the load succeeded or failed.
        return null;
    }

    public VideoEditorBitmapLoader(VideoEditorActivity activity) {
        this.activity = activity;
    }

}
