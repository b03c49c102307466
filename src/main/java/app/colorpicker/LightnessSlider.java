/*
 * Draws a gradient from black to the current colour at full lightness, with a white knob at the
 * colour's HSV value. A touch sets the picker's lightness, and the picker's changed() calls
 * setColor back here, so the knob follows.
 */
package app.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

/**
 * The colour picker's lightness slider: dark on the left, the colour at full lightness on the
 * right.
 */
public class LightnessSlider extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ColorPickerView picker;
    public int color = Color.WHITE;
    public boolean showBorder;

    public LightnessSlider(Context context) {
        super(context);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    /**
     * The V part of the colour's HSV, from 0 to 1, used as the knob's position.
     */
    public float value() {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[2];
    }

    /**
     * Same hue and saturation with V raised to 1; HSVToColor without an alpha argument returns the
     * colour fully opaque.
     */
    public int end() {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = 1f;
        return Color.HSVToColor(hsv);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, Color.BLACK, end(), Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setShader(null);
        paint.setColor(Color.WHITE);
        // The knob's x is V times the width: V 0.25 on a 400 px slider gives x 100.
        canvas.drawCircle(value() * getWidth(), getHeight() / 2f, getHeight() / 3f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamps x/width to [0,1]; Math.max(1, ...) avoids dividing by zero when the width is
        // still 0.
        float v = Math.max(0f, Math.min(1f, event.getX() / Math.max(1, getWidth())));
        if (picker != null) {
            picker.setLightness(v);
        }
        return true;
    }
}
