package app.colorpicker;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds the colour picker dialog: its dialog builder, its wheel inside pickerContainer, up to
 * colorCount starting colours (initialColors) and the parts it shows, each with its switch: border,
 * lightness slider, alpha slider, colour text (colorEdit) and preview (colorPreview).
 */
public class ColorPickerDialogBuilder {
    public final AlertDialog.Builder dialogBuilder;
    public final ColorPickerView colorPickerView;
    public final LinearLayout pickerContainer;
    public final Integer[] initialColors = new Integer[]{null, null, null, null, null};
    public boolean isBorderEnabled = true;
    public boolean isLightnessSliderEnabled = true;
    public boolean isAlphaSliderEnabled = true;
    public boolean isColorEditEnabled;
    public boolean isPreviewEnabled;
    public int colorCount = 1;
    public LightnessSlider lightnessSlider;
    public AlphaSlider alphaSlider;
    public EditText colorEdit;
    public LinearLayout colorPreview;
    public int selectedColor;

    public ColorPickerDialogBuilder(Context context, int theme) {
        dialogBuilder = new AlertDialog.Builder(context, theme);
        pickerContainer = new LinearLayout(dialogBuilder.getContext());
        pickerContainer.setOrientation(LinearLayout.VERTICAL);
        colorPickerView = new ColorPickerView(dialogBuilder.getContext());
        pickerContainer.addView(colorPickerView, new LinearLayout.LayoutParams(-1, -2));
        dialogBuilder.setView(pickerContainer);
    }

    /** A dimension resource in pixels. */
    public static int getDimensionAsPx(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    /** Index of the last starting colour given (0 with none). */
    public int getStartOffset(Integer[] colors) {
        int index = 0;
        for (int i = 0; i < colors.length && colors[i] != null; i++) {
            index = i;
        }
        return index;
    }

    /** The starting colour (white with none). */
    public int getStartColor(Integer[] colors) {
        Integer color = colors[getStartOffset(colors)];
        return color == null ? 0xFFFFFFFF : color;
    }
}
