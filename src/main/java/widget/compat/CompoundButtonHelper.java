/*
 * Loads a compound button's drawable and tint from its attributes and re-applies the stored tint
 * to the drawable. loadFromAttributes prefers the buttonCompat resource over android:button and
 * routes the tint attributes through CompoundButtonCompat. applyButtonTint uses the tint fields
 * only where their has flags are true and swaps in a tinted, mutated wrapper of the current
 * drawable.
 */
package widget.compat;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.CompoundButtonCompat;

/** A compound button's button drawable and its tint. */
public class CompoundButtonHelper {
    public final CompoundButton view;
    public ColorStateList buttonTintList;
    public PorterDuff.Mode buttonTintMode;
    public boolean hasButtonTint;
    public boolean hasButtonTintMode;
    /** Set while the tinted drawable is handed to the button, so that it isn't tinted again. */
    public boolean skipNextApply;

    public CompoundButtonHelper(CompoundButton view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.CompoundButton, defStyleAttr, 0);
        try {
            // A resource id of 0 means the attribute is absent, so android:button is read only
            // when buttonCompat gives nothing.
            int resId = a.getResourceId(R.styleable.CompoundButton_buttonCompat, 0);
            if (resId == 0) {
                resId = a.getResourceId(R.styleable.CompoundButton_android_button, 0);
            }
            if (resId != 0) {
                // With neither attribute set the button keeps the drawable it already has.
                view.setButtonDrawable(AppCompatResources.getDrawable(view.getContext(), resId));
            }
            if (a.hasValue(R.styleable.CompoundButton_buttonTint)) {
                CompoundButtonCompat.setButtonTintList(view, a.getColorStateList(R.styleable.CompoundButton_buttonTint));
            }
            if (a.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
                CompoundButtonCompat.setButtonTintMode(view,
                        DrawableUtils.parseTintMode(a.getInt(R.styleable.CompoundButton_buttonTintMode, -1), null));
            }
        } finally {
            a.recycle();
        }
    }

    /** The left padding: from API 17 on the platform counts the button's width in it already. */
    public int onCompoundPaddingLeft(int padding) {
        return padding;
    }

    /** Hands the button a tinted copy of its drawable. */
    public void applyButtonTint() {
        Drawable button = CompoundButtonCompat.getButtonDrawable(view);
        // With no drawable, or with neither flag set, nothing is wrapped and the button's drawable
        // stays as it is.
        if (button != null && (hasButtonTint || hasButtonTintMode)) {
            // mutate gives the wrapper its own state, so the tint does not reach other drawables
            // loaded from the same resource.
            button = DrawableCompat.wrap(button).mutate();
            if (hasButtonTint) {
                DrawableCompat.setTintList(button, buttonTintList);
            }
            if (hasButtonTintMode) {
                DrawableCompat.setTintMode(button, buttonTintMode);
            }
            if (button.isStateful()) {
                // Setting the state now makes a stateful tint list pick its colour for the
                // button's current state, for example its checked colour when checked.
                button.setState(view.getDrawableState());
            }
            view.setButtonDrawable(button);
        }
    }
}
