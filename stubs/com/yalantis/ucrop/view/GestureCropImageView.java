// Stand-in for uCrop's GestureCropImageView (uCrop is not served): crops the loaded image, as
// turned, to the target aspect ratio around its centre and saves it to the output URI.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.FileOutputStream;
import java.io.OutputStream;

public class GestureCropImageView extends TransformImageView {
    public boolean scaleEnabled;
    public boolean rotateEnabled;
    public boolean wrapCropBounds;
    public float targetAspectRatio;

    public GestureCropImageView(Context context) {
        super(context);
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setRotateEnabled(boolean enabled) {
        rotateEnabled = enabled;
    }

    public void setImageToWrapCropBounds(boolean wrap) {
        wrapCropBounds = wrap;
    }

    /** Width / height of the crop; 0 or less keeps the image's own. */
    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
    }

    public void cropAndSaveImage(Bitmap.CompressFormat format, int quality, BitmapCropCallback callback) {
        try {
            Matrix m = new Matrix();
            m.postRotate(angle);
            Bitmap turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            int w = turned.getWidth(), h = turned.getHeight();
            float ratio = targetAspectRatio > 0 && !Float.isInfinite(targetAspectRatio) ? targetAspectRatio : (float) w / h;
            int cw = w, ch = Math.round(w / ratio);
            if (ch > h) {
                ch = h;
                cw = Math.round(h * ratio);
            }
            int x = (w - cw) / 2, y = (h - ch) / 2;
            Bitmap cropped = Bitmap.createBitmap(turned, x, y, cw, ch);
            try (OutputStream out = new FileOutputStream(outputUri.getPath())) {
                cropped.compress(format, quality, out);
            }
            callback.onBitmapCropped(outputUri, x, y, cw, ch);
        } catch (Exception | OutOfMemoryError e) {
            callback.onCropFailure(e);
        }
    }
}
