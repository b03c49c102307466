package app.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A colour wheel of small circles (app.colorpicker's ColorHsv): hue round the wheel, saturation
 * from the centre out, lightness and alpha from its sliders. A touch picks the nearest circle; the
 * sliders, colour text and preview (a ColorCircleDrawable) follow it.
 */
public class ColorPickerView extends View {
    /** How the wheel is drawn. */
    public enum WheelType {
        FLOWER, CIRCLE
    }

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final List<Tag> listeners = new ArrayList<>();
    public WheelType renderer = WheelType.FLOWER;
    public final List<ColorHsv> circles = new ArrayList<>();
    public ColorHsv selected;
    public float[] hsv = {0f, 0f, 1f};
    public int alpha = 255;
    public boolean showBorder;
    public LightnessSlider lightnessSlider;
    public AlphaSlider alphaSlider;
    public EditText colorEdit;
    public LinearLayout colorPreview;

    public ColorPickerView(Context context) {
        super(context);
        setMinimumHeight((int) (200 * context.getResources().getDisplayMetrics().density));
    }

    public void setRenderer(Object renderer) {
        if (renderer instanceof WheelType) {
            this.renderer = (WheelType) renderer;
        }
        layoutCircles();
        invalidate();
    }

    /** Adds a listener told of each colour picked. */
    public void addOnColorSelectedListener(Tag listener) {
        listeners.add(listener);
    }

    /** Starts from colors[index] (when there is one). */
    public void setInitialColors(Integer[] colors, int index) {
        if (colors != null && index >= 0 && index < colors.length && colors[index] != null) {
            setColor(colors[index]);
        }
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    public void setLightnessSlider(LightnessSlider slider) {
        lightnessSlider = slider;
        slider.picker = this;
    }

    public void setAlphaSlider(AlphaSlider slider) {
        alphaSlider = slider;
        slider.picker = this;
    }

    public void setColorEdit(EditText edit) {
        colorEdit = edit;
    }

    /** Shows the chosen colour in the preview row, at the given swatch. */
    public void setColorPreview(LinearLayout preview, int index) {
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
            colorEdit.setText(ColorPickerUtils.getHexString(color, alphaSlider != null));
        }
        updatePreview();
        invalidate();
    }

    public void updatePreview() {
        if (colorPreview != null && colorPreview.getChildCount() > 0) {
            View first = colorPreview.getChildAt(0);
            ImageView image = first instanceof ImageView ? (ImageView) first : first.findViewById(heart.ly.R.id.image_preview);
            if (image != null) {
                image.setImageDrawable(new ColorCircleDrawable(getSelectedColor()));
            }
        }
    }

    /**
     * The wheel's circles: rings from the centre out, saturation growing with the ring and hue
     * going round it (FLOWER: every other ring turned half a step, CIRCLE: twice as many).
     */
    public void layoutCircles() {
        circles.clear();
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        int rings = 8;
        float dot = r / rings / 2, reach = r - dot;
        for (int i = 0; i <= rings; i++) {
            float ring = reach * i / rings;
            int count = i == 0 ? 1 : (int) (Math.PI * ring / dot) * (renderer == WheelType.CIRCLE ? 2 : 1);
            for (int j = 0; j < count; j++) {
                double angle = 2 * Math.PI * (j + (renderer == WheelType.FLOWER && i % 2 == 1 ? 0.5 : 0)) / count;
                float[] colour = {(float) ((Math.toDegrees(angle) + 360) % 360), ring / reach, 1f};
                circles.add(new ColorHsv(colour[0], colour[1], colour));
            }
        }
    }

    /** Where a circle sits: its hue the angle, its saturation the share of the wheel's reach. */
    public float[] centre(ColorHsv circle) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        float reach = r - r / 8 / 2;
        double angle = Math.toRadians(circle.hue);
        return new float[]{cx + circle.saturation * reach * (float) Math.cos(angle), cy + circle.saturation * reach * (float) Math.sin(angle)};
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        layoutCircles();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f / 8 / 2;
        for (ColorHsv circle : circles) {
            paint.setColor(Color.HSVToColor(alpha, circle.getHsvWithValue(hsv[2])));
            float[] at = centre(circle);
            canvas.drawCircle(at[0], at[1], circle == selected ? r * 1.5f : r, paint);
        }
    }

    /** A touch picks the nearest circle's hue and saturation. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float best = Float.MAX_VALUE;
        for (ColorHsv circle : circles) {
            float[] at = centre(circle);
            float dx = event.getX() - at[0], dy = event.getY() - at[1];
            if (dx * dx + dy * dy < best) {
                best = dx * dx + dy * dy;
                selected = circle;
            }
        }
        if (selected != null) {
            hsv[0] = selected.hsv[0];
            hsv[1] = selected.hsv[1];
            changed();
        }
        return true;
    }
}
