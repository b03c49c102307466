package Ga;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import Ja.for__2;
import Ja.if__2;
import app.colorpicker.Tag;
import i.strictfp__2;

/**
 * A colour wheel: hue round the circle, saturation from the centre out, lightness and alpha from
 * its sliders. A touch picks the colour; the sliders, colour text and preview follow it.
 */
public class new__2 extends View {
    /** How the wheel is drawn. */
    public enum do__2 {
        FLOWER, CIRCLE
    }

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final List<Tag> listeners = new ArrayList<>();
    public do__2 renderer = do__2.FLOWER;
    public float[] hsv = {0f, 0f, 1f};
    public int alpha = 255;
    public boolean showBorder;
    public for__2 lightnessSlider;
    public if__2 alphaSlider;
    public EditText colorEdit;
    public LinearLayout colorPreview;

    public new__2(Context context) {
        super(context);
        setMinimumHeight((int) (200 * context.getResources().getDisplayMetrics().density));
    }

    public void setRenderer(Object renderer) {
        if (renderer instanceof do__2) {
            this.renderer = (do__2) renderer;
        }
        invalidate();
    }

    /** Adds a listener told of each colour picked. */
    public void do__9(Tag listener) {
        listeners.add(listener);
    }

    /** Starts from colors[index] (when there is one). */
    public void do__11(Integer[] colors, int index) {
        if (colors != null && index >= 0 && index < colors.length && colors[index] != null) {
            setColor(colors[index]);
        }
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    public void setLightnessSlider(for__2 slider) {
        lightnessSlider = slider;
        slider.picker = this;
    }

    public void setAlphaSlider(if__2 slider) {
        alphaSlider = slider;
        slider.picker = this;
    }

    public void setColorEdit(EditText edit) {
        colorEdit = edit;
    }

    /** Shows the chosen colour in the preview row, at the given swatch. */
    public void do__10(LinearLayout preview, int index) {
        colorPreview = preview;
        updatePreview();
    }

    public int getSelectedColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    public void setColor(int color) {
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);
        changed();
    }

    public void setLightness(float value) {
        hsv[2] = value;
        changed();
    }

    public void setAlphaValue(float value) {
        alpha = Math.round(value * 255);
        changed();
    }

    public void changed() {
        int color = getSelectedColor();
        if (lightnessSlider != null) {
            lightnessSlider.setColor(color);
        }
        if (alphaSlider != null) {
            alphaSlider.setColor(color);
        }
        if (colorEdit != null) {
            colorEdit.setText(strictfp__2.do__41(color, alphaSlider != null));
        }
        updatePreview();
        invalidate();
    }

    public void updatePreview() {
        if (colorPreview != null && colorPreview.getChildCount() > 0) {
            View first = colorPreview.getChildAt(0);
            ImageView image = first instanceof ImageView ? (ImageView) first : first.findViewById(heart.ly.R.id.image_preview);
            if (image != null) {
                image.setImageDrawable(new ColorDrawable(getSelectedColor()));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        if (r <= 0) {
            return;
        }
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{(i * 60) % 360, 1f, hsv[2]});
        }
        paint.setShader(new SweepGradient(cx, cy, hues, null));
        canvas.drawCircle(cx, cy, r, paint);
        int white = Color.HSVToColor(new float[]{0f, 0f, hsv[2]});
        paint.setShader(new RadialGradient(cx, cy, r, white, white & 0x00FFFFFF, Shader.TileMode.CLAMP));
        canvas.drawCircle(cx, cy, r, paint);
        paint.setShader(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        float dx = event.getX() - cx, dy = event.getY() - cy;
        hsv[0] = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        hsv[1] = Math.min(1f, (float) Math.hypot(dx, dy) / r);
        changed();
        return true;
    }
}
