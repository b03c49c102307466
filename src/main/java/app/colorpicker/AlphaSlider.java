/*
 * Draws the current colour as a horizontal gradient from fully transparent to fully opaque, with a
 * white knob at the colour's alpha. Touches become an alpha share from 0 to 1 for the linked
 * picker.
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
 * The colour picker's alpha slider: see-through on the left, opaque on the right.
 */
public class AlphaSlider extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ColorPickerView picker;
    public int color = Color.WHITE;
    public boolean showBorder;

    public AlphaSlider(Context context) {
        super(context);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Forces alpha to full; the mask below keeps the same RGB at alpha 0, so 0x80FF0000 gives
        // the ends 0x00FF0000 and 0xFFFF0000.
        int opaque = color | 0xFF000000;
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, opaque & 0x00FFFFFF, opaque, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setShader(null);
        paint.setColor(Color.WHITE);
        // The knob's x is alpha/255 of the width: alpha 128 on a 200 px slider lands near x 100.4.
        canvas.drawCircle(Color.alpha(color) / 255f * getWidth(), getHeight() / 2f, getHeight() / 3f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamps x/width to [0,1]; Math.max(1, ...) avoids dividing by zero before the view has a
        // width.
        float v = Math.max(0f, Math.min(1f, event.getX() / Math.max(1, getWidth())));
        if (picker != null) {
            picker.setAlphaValue(v);
        }
        return true;
    }
}
