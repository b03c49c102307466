package app.editor.listener;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.editor.util.AppUtils;

import heart.ly.activity.VideoEditorActivity;

import java.io.File;

public class VideoEditorBitmapLoader implements B.for__2 {

    public final VideoEditorActivity activity;

    @Override
    public Bitmap do__5(B.private__2 bitmapHolder) {
        // The holder's key names the view slot that receives the bitmap.
        String key = bitmapHolder.for__4;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = true;
        try {
            // Decodes the named file from the media images folder and center-crops it to the
            // holder's two size fields; a failure is printed and nothing is set.
            Bitmap bitmap = AppUtils.centerCropBitmap(BitmapFactory.decodeFile(VideoEditorActivity.getMediaDir(activity) + File.separator + "images" + File.separator + bitmapHolder.int__5, options), bitmapHolder.if__4, bitmapHolder.do__5);
            // The bitmap is handed to the view directly instead of being returned
            activity.mLottieView.do__9(key, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public VideoEditorBitmapLoader(VideoEditorActivity activity) {
        this.activity = activity;
    }

}
