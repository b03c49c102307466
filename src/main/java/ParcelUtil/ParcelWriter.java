package ParcelUtil;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextUtils;

import graphics.PaintWrapper;

/**
 * The versioned-parcel writer and reader (safeparcel.ParcelWriter) under the name that files
 * outside the ads SDK import, with the argument checks they make through it, and the colour
 * picker's paints.
 */
public class ParcelWriter extends safeparcel.ParcelWriter {
    public static <T> T checkNotNull(T reference) {
        return Services.Logger2.checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference, Object message) {
        return Services.Logger2.checkNotNull(reference, message);
    }

    public static <T> T requireNonNull(T reference) {
        return checkNotNull(reference);
    }

    public static <T> T requireNotNull(T reference, Object message) {
        return checkNotNull(reference, message);
    }

    /** The text, which must be neither null nor empty. */
    public static String checkNotEmpty(String text) {
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return text;
    }

    public static String requireNonEmpty(String text) {
        return checkNotEmpty(text);
    }

    public static String validate(String text) {
        return checkNotEmpty(text);
    }

    public static void checkArgument(boolean expression) {
        Services.Logger2.checkArgument(expression);
    }

    public static void checkState(boolean expression, Object message) {
        Services.Logger2.checkState(expression, message);
    }

    /** A new anti-aliased paint for the colour picker's drawing. */
    public static PaintWrapper newPaint() {
        return new PaintWrapper();
    }

    /** The grey and white squares (size px, two to a side) shown through a see-through colour. */
    public static Shader createShader(int size) {
        Bitmap tile = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tile);
        canvas.drawColor(0xFFFFFFFF);
        Paint grey = new Paint();
        grey.setColor(0xFFC0C0C0);
        canvas.drawRect(0, 0, size / 2f, size / 2f, grey);
        canvas.drawRect(size / 2f, size / 2f, size, size, grey);
        return new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    }
}
