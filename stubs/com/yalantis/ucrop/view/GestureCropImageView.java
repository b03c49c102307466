// Stand-in for uCrop's GestureCropImageView (uCrop is not served): shows the part of the loaded
// image, as turned, that fits the target aspect ratio around its centre filling the crop frame,
// and crops that part and saves it to the output URI.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;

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
        fit();
    }

    /** The crop's width / height: the target's, else the image's own. */
    public float ratio() {
        return targetAspectRatio > 0 && !Float.isInfinite(targetAspectRatio) ? targetAspectRatio : (float) turned.getWidth() / turned.getHeight();
    }

    @Override
    public void show(Bitmap image) {
        super.show(image);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    /** Shows the part to be cropped filling the crop frame (the overlay's). */
    public void fit() {
        if (turned == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Matrix m = new Matrix();
        m.setRectToRect(OverlayView.frame(turned.getWidth(), turned.getHeight(), ratio()),
                OverlayView.frame(getWidth(), getHeight(), ratio()), Matrix.ScaleToFit.FILL);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(m);
    }

    public void cropAndSaveImage(Bitmap.CompressFormat format, int quality, BitmapCropCallback callback) {
        try {
            Rect r = new Rect();
            OverlayView.frame(turned.getWidth(), turned.getHeight(), ratio()).round(r);
            Bitmap cropped = Bitmap.createBitmap(turned, r.left, r.top, r.width(), r.height());
            try (OutputStream out = new FileOutputStream(outputUri.getPath())) {
                cropped.compress(format, quality, out);
            }
            callback.onBitmapCropped(outputUri, r.left, r.top, r.width(), r.height());
        } catch (Exception | OutOfMemoryError e) {
            callback.onCropFailure(e);
        }
    }
}
