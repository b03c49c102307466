/*
 * A radio button that keeps its button, background and text tints in three helpers. Each helper is
 * created in the constructor from the same attributes and default style. The helpers are notified
 * when the drawable state, the background or the button drawable changes. The support tint getters
 * and setters forward to the matching helper. The superclass constructor may call the overrides
 * before the helper fields are assigned, so every method here that touches a helper first checks
 * it for null.
 */
package widget.compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class AppCompatRadioButton extends RadioButton implements androidx.core.widget.TintableCompoundButton, androidx.core.view.TintableBackgroundView {

    public final AppCompatBackgroundHelper backgroundHelper;

    public final CompoundButtonHelper buttonHelper;
    public final AppCompatTextHelper textHelper;

    public AppCompatRadioButton(final Context context,
                                final AttributeSet attrs, final int defStyleAttr) {
        super(TintContextWrapper.wrap(context), attrs, defStyleAttr);

        TintUtils.applyTo(this, getContext());

        // The helpers exist only after super returns. Any override that runs during the superclass
        // constructor sees them as null and skips its tint work.
        buttonHelper = new CompoundButtonHelper(this);
        buttonHelper.loadFromAttributes(attrs, defStyleAttr);

        backgroundHelper = new AppCompatBackgroundHelper(this);
        backgroundHelper.loadFromAttributes(attrs, defStyleAttr);

        textHelper = new AppCompatTextHelper(this);
        textHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();

        if (backgroundHelper != null) {
            backgroundHelper.applySupportBackgroundTint();
        }
        if (textHelper != null) {
            textHelper.applyTint();
        }
    }

    @Override
    public int getCompoundPaddingLeft() {
        int paddingLeft = super.getCompoundPaddingLeft();
        // The helper is only told the padding; the unchanged superclass value is what the method
        // returns.
        if (buttonHelper != null) {
            buttonHelper.onCompoundPaddingLeft(paddingLeft);
        }
        return paddingLeft;
    }

    public ColorStateList getSupportBackgroundTintList() {
        if (backgroundHelper != null) {
            return backgroundHelper.getTintList();
        }
        return null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        if (backgroundHelper != null) {
            return backgroundHelper.getTintMode();
        }
        return null;
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        if (backgroundHelper != null) {
            // Assigning a drawable directly resets the helper's resource id to -1 and clears the
            // internal tint. The support tint is then applied to the new drawable.
            backgroundHelper.backgroundResId = -1;
            backgroundHelper.setInternalBackgroundTint(null);
            backgroundHelper.applySupportBackgroundTint();
        }
    }

    @Override
    public void setBackgroundResource(final int resId) {
        super.setBackgroundResource(resId);
        if (backgroundHelper != null) {
            backgroundHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void setButtonDrawable(Drawable drawable) {
        super.setButtonDrawable(drawable);
        if (buttonHelper != null) {
            // Every other call re-applies the button tint.
            if (buttonHelper.skipNextApply) {
                buttonHelper.skipNextApply = false;
            } else {
                // The flag is raised before the tint is applied. A setButtonDrawable call made
                // while the flag is up only lowers it and does not apply the tint again.
                buttonHelper.skipNextApply = true;
                buttonHelper.applyButtonTint();
            }
        }
    }

    @Override
    public void setButtonDrawable(int resId) {
        // The resource is resolved to a Drawable and passed to the Drawable overload, so it goes
        // through the same alternating tint handling.
        setButtonDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getContext(), resId));
    }

    public void setSupportBackgroundTintList(final ColorStateList tint) {
        if (backgroundHelper != null) {
            backgroundHelper.setTintList(tint);
        }
    }

    public void setSupportBackgroundTintMode(final PorterDuff.Mode tintMode) {
        if (backgroundHelper != null) {
            backgroundHelper.setTintMode(tintMode);
        }
    }

    public ColorStateList getSupportButtonTintList() {
        // Returns null both when no tint list was set and when the helper does not exist yet.
        return buttonHelper != null ? buttonHelper.buttonTintList : null;
    }

    public void setSupportButtonTintList(ColorStateList tint) {
        if (buttonHelper != null) {
            buttonHelper.buttonTintList = tint;
            // The flag is set even when tint is null, which records that a list was supplied on
            // purpose.
            buttonHelper.hasButtonTint = true;
            buttonHelper.applyButtonTint();
        }
    }

    public PorterDuff.Mode getSupportButtonTintMode() {
        return buttonHelper != null ? buttonHelper.buttonTintMode : null;
    }

    public void setSupportButtonTintMode(PorterDuff.Mode tintMode) {
        if (buttonHelper != null) {
            buttonHelper.buttonTintMode = tintMode;
            buttonHelper.hasButtonTintMode = true;
            buttonHelper.applyButtonTint();
        }
    }

}
