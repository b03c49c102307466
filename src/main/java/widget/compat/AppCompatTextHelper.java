/*
 * Reads the drawableTint and drawableTintMode attributes into one TintInfo, created by whichever
 * attribute is found first, and tints the view's relative compound drawables with it. If neither
 * attribute is present the TintInfo stays null and applyTint leaves the drawables' filters alone;
 * drawables set after loading need another applyTint call.
 */
package widget.compat;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.widget.DrawableUtils;

/** A text widget's compound drawables' tint (attributes drawableTint and drawableTintMode). */
public class AppCompatTextHelper {
    public final TextView view;
    public TintInfo drawableTint;

    public AppCompatTextHelper(TextView view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.AppCompatTextView, defStyleAttr, 0);
        try {
            if (a.hasValue(R.styleable.AppCompatTextView_drawableTint)) {
                drawableTint = new TintInfo();
                drawableTint.tintList = a.getColorStateList(R.styleable.AppCompatTextView_drawableTint);
                drawableTint.hasTintList = true;
            }
            if (a.hasValue(R.styleable.AppCompatTextView_drawableTintMode)) {
                if (drawableTint == null) {
                    drawableTint = new TintInfo();
                }
                // A mode without a tint list still creates the TintInfo, but TintUtils.tint then
                // clears each drawable's colour filter.
                drawableTint.tintMode = DrawableUtils.parseTintMode(a.getInt(R.styleable.AppCompatTextView_drawableTintMode, -1), null);
                drawableTint.hasTintMode = true;
            }
        } finally {
            a.recycle();
        }
        // Runs after recycling so that drawables already on the view get the tint for its current
        // state.
        applyTint();
    }

    /** Tints the compound drawables for the widget's current state. */
    public void applyTint() {
        if (drawableTint == null) {
            return;
        }
        for (Drawable drawable : view.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                TintUtils.tint(drawable, drawableTint, view.getDrawableState());
            }
        }
    }
}
