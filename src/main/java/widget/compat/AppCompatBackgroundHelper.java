/*
 * Keeps two tints for a view's background, one that comes with the background resource and one set
 * on the widget, and applies the winner to the view's current background. Each setter stores its
 * value and then calls applySupportBackgroundTint, which prefers the set tint and passes it with
 * the view's drawable state to TintUtils.tint. loadFromAttributes records the background resource
 * and passes any tint attributes to ViewCompat; a later background resource goes through
 * onSetBackgroundResource, which drops the internal tint.
 */
package widget.compat;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.R;
import androidx.appcompat.widget.DrawableUtils;
import androidx.core.view.ViewCompat;

/** A widget's background tint: the one of its attributes, or the one set on it. */
public class AppCompatBackgroundHelper {
    public final View view;
    /** The background's resource, -1 for one that is set as a drawable. */
    public int backgroundResId = -1;
    /** The tint that comes with the background. */
    public TintInfo internalTint;
    /** The tint set on the widget; it wins over the internal one. */
    public TintInfo tint;

    public AppCompatBackgroundHelper(View view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ViewBackgroundHelper, defStyleAttr, 0);
        try {
            if (a.hasValue(R.styleable.ViewBackgroundHelper_android_background)) {
                // getResourceId gives -1 when the value is not a resource reference, matching the
                // field's marker for a background set as a drawable.
                backgroundResId = a.getResourceId(R.styleable.ViewBackgroundHelper_android_background, -1);
            }
            if (a.hasValue(R.styleable.ViewBackgroundHelper_backgroundTint)) {
                ViewCompat.setBackgroundTintList(view, a.getColorStateList(R.styleable.ViewBackgroundHelper_backgroundTint));
            }
            if (a.hasValue(R.styleable.ViewBackgroundHelper_backgroundTintMode)) {
                ViewCompat.setBackgroundTintMode(view,
                        DrawableUtils.parseTintMode(a.getInt(R.styleable.ViewBackgroundHelper_backgroundTintMode, -1), null));
            }
        } finally {
            // Recycled in finally so the TypedArray is handed back even when a read throws.
            a.recycle();
        }
    }

    public void onSetBackgroundResource(int resId) {
        backgroundResId = resId;
        // The old internal tint came with the previous background, so it is cleared and the new
        // background is tinted again.
        setInternalBackgroundTint(null);
    }

    public void setInternalBackgroundTint(ColorStateList tintList) {
        if (tintList == null) {
            internalTint = null;
        } else {
            if (internalTint == null) {
                internalTint = new TintInfo();
            }
            internalTint.tintList = tintList;
            internalTint.hasTintList = true;
        }
        applySupportBackgroundTint();
    }

    public ColorStateList getTintList() {
        return tint != null ? tint.tintList : null;
    }

    public void setTintList(ColorStateList tintList) {
        if (tint == null) {
            tint = new TintInfo();
        }
        tint.tintList = tintList;
        // Marking hasTintList even for a null list keeps this tint ahead of the internal one;
        // TintUtils.tint then clears the colour filter.
        tint.hasTintList = true;
        applySupportBackgroundTint();
    }

    public PorterDuff.Mode getTintMode() {
        return tint != null ? tint.tintMode : null;
    }

    public void setTintMode(PorterDuff.Mode tintMode) {
        if (tint == null) {
            tint = new TintInfo();
        }
        tint.tintMode = tintMode;
        tint.hasTintMode = true;
        applySupportBackgroundTint();
    }

    /** Tints the background for the widget's current state. */
    public void applySupportBackgroundTint() {
        Drawable background = view.getBackground();
        // Once anything was set on the widget its tint is chosen, even with only a mode, and the
        // internal tint is not consulted.
        TintInfo applied = tint != null ? tint : internalTint;
        if (background != null && applied != null) {
            TintUtils.tint(background, applied, view.getDrawableState());
        }
    }
}
