package app.editor.listener;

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
public class PlayEffectBitmapLoader implements B.for__2 {

    public final PlayEffectActivity activity;

    public PlayEffectBitmapLoader(PlayEffectActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bitmap do__5(B.private__2 bitmapRequest) {
        String key = bitmapRequest.for__4;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inScaled = true;
        try {
            String path = PlayEffectActivity.getEffectDir(activity)
                    + File.separator + "images"
                    + File.separator + bitmapRequest.int__5;
            Bitmap original = BitmapFactory.decodeFile(path, opts);
            Bitmap cropped = AppUtils.centerCropBitmap(
                    original, bitmapRequest.if__4, bitmapRequest.do__5);

            activity.mLottieView.do__9(key, cropped);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return null;
    }
}
