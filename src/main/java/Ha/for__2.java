package Ha;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import Ga.new__2;

/**
 * Builds the colour picker dialog: its dialog builder (do__5), wheel (for__4) inside if__4, up to
 * this__3 starting colours (catch__3) and the parts it shows: border (else__4), lightness slider
 * (case__4, int__5), alpha slider (char__3, new__4), colour text (goto__3, try__3) and preview
 * (long__3, byte__3).
 */
public class for__2 {
    public final AlertDialog.Builder do__5;
    public final new__2 for__4;
    public final LinearLayout if__4;
    public final Integer[] catch__3 = new Integer[]{null, null, null, null, null};
    public boolean else__4 = true;
    public boolean case__4 = true;
    public boolean char__3 = true;
    public boolean goto__3;
    public boolean long__3;
    public int this__3 = 1;
    public Ja.for__2 int__5;
    public Ja.if__2 new__4;
    public EditText try__3;
    public LinearLayout byte__3;
    public int selectedColor;

    public for__2(Context context, int theme) {
        do__5 = new AlertDialog.Builder(context, theme);
        if__4 = new LinearLayout(do__5.getContext());
        if__4.setOrientation(LinearLayout.VERTICAL);
        for__4 = new new__2(do__5.getContext());
        if__4.addView(for__4, new LinearLayout.LayoutParams(-1, -2));
        do__5.setView(if__4);
    }

    /** A dimension resource in pixels. */
    public static int do__5(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    /** Index of the last starting colour given (0 with none). */
    public int if__4(Integer[] colors) {
        int index = 0;
        for (int i = 0; i < colors.length && colors[i] != null; i++) {
            index = i;
        }
        return index;
    }

    /** The starting colour (white with none). */
    public int do__6(Integer[] colors) {
        Integer color = colors[if__4(colors)];
        return color == null ? 0xFFFFFFFF : color;
    }
}
