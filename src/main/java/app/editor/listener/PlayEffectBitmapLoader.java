package app.editor.listener;

import com.airbnb.lottie.LottieImageAsset;

import com.airbnb.lottie.ImageAssetDelegate;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.editor.util.AppUtils;

import heart.ly.activity.PlayEffectActivity;

import java.io.File;

/**
 * Image delegate for PlayEffectActivity.
 * Decodes the requested file from the effect's images directory, fits it to the
 * requested size and hands it to the animation view; always returns null.
 */
public class PlayEffectBitmapLoader implements ImageAssetDelegate {

    public final PlayEffectActivity activity;

    public PlayEffectBitmapLoader(PlayEffectActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bitmap fetchBitmap(LottieImageAsset bitmapRequest) {
        String key = bitmapRequest.getId();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inScaled = true;
        try {
            String path = PlayEffectActivity.getEffectDir(activity)
                    + File.separator + "images"
                    + File.separator + bitmapRequest.getFileName();
            Bitmap original = BitmapFactory.decodeFile(path, opts);
            Bitmap cropped = AppUtils.centerCropBitmap(
                    original, bitmapRequest.getHeight(), bitmapRequest.getWidth());

            activity.mLottieView.updateBitmap(key, cropped);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return null;
    }
}
