package widget.compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.R;

/** The tint helpers of the AppCompat widgets. */
public final class TintUtils {
    private TintUtils() {
    }

    /** The widget's tints are read from an AppCompat theme: says so where the theme is another. */
    public static void applyTo(View view, Context context) {
        TypedArray a = context.obtainStyledAttributes(R.styleable.AppCompatTheme);
        try {
            if (!a.hasValue(R.styleable.AppCompatTheme_windowActionBar)) {
                Log.e("TintUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a "
                        + "Theme.AppCompat theme (or descendant).");
            }
        } finally {
            a.recycle();
        }
    }

    /** Tints the drawable with the colour that the tint has for the state (SRC_IN unless a mode is set). */
    public static void tint(Drawable drawable, TintInfo tint, int[] state) {
        if (tint.hasTintList && tint.tintList != null) {
            PorterDuff.Mode mode = tint.hasTintMode && tint.tintMode != null ? tint.tintMode : PorterDuff.Mode.SRC_IN;
            drawable.setColorFilter(new PorterDuffColorFilter(tint.tintList.getColorForState(state, Color.TRANSPARENT), mode));
        } else {
            drawable.clearColorFilter();
        }
    }
}
