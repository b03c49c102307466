// Stand-in for uCrop's TransformImageView (uCrop is not served): an image that is loaded from a
// URI and turned, telling its listener about each step.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;

public class TransformImageView extends AppCompatImageView {
    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);

        void onSaturation(float saturation);

        void onBrightness(float brightness);

        void onContrast(float contrast);

        void onSharpness(float sharpness);
    }

    public TransformImageListener listener;
    /** The image as loaded, and as turned by angle (what is shown and cropped). */
    public Bitmap bitmap, turned;
    public Uri outputUri;
    public float angle;

    public TransformImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        this.listener = listener;
    }

    /** Loads the image to crop, and where the crop is to be saved. */
    public void setImageUri(Uri input, Uri output) throws Exception {
        outputUri = output;
        bitmap = BitmapFactory.decodeFile(input.getPath());
        if (bitmap == null) {
            Exception e = new IllegalArgumentException("Can't read " + input);
            if (listener != null) {
                listener.onLoadFailure(e);
            }
            throw e;
        }
        angle = 0;
        show(bitmap);
        if (listener != null) {
            listener.onLoadComplete();
        }
    }

    /** Turns the image by the given degrees. */
    public void postRotate(float degrees) {
        if (bitmap == null) {
            return;
        }
        angle = (angle + degrees) % 360;
        Matrix m = new Matrix();
        m.postRotate(angle);
        show(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
        if (listener != null) {
            listener.onRotate(angle);
        }
    }

    public void show(Bitmap image) {
        turned = image;
        setImageBitmap(image);
    }
}
