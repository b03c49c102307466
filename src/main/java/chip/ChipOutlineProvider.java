package chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public class ChipOutlineProvider extends ViewOutlineProvider {

    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    @TargetApi(21)
    public void getOutline(View view, Outline outline) {
        // With no drawable the outline alpha is zero, so the view casts no visible shadow.
        if (Chip.do__7(chip) != null) {
            ChipDrawable chipDrawable = Chip.do__7(chip);
            if (chipDrawable.shapeThemed) {
                if (chipDrawable.shapeAppearanceModel.cornerFamily == 2) {
                    return;
                }
                if (chipDrawable.isRoundRect()) {
                    // The corner size is multiplied by cornerScale; for example, 10 times 0.5
                    // gives a 5 pixel radius.
                    float radius = chipDrawable.getCornerSize() * chipDrawable.shapeAppearanceModel.cornerScale;
                    outline.setRoundRect(chipDrawable.getBounds(), radius);
                } else {
                    chipDrawable.buildPath(chipDrawable.getBoundsF(), chipDrawable.path);
                    // Non-convex outline paths are only accepted from API 29 on
                    if (Build.VERSION.SDK_INT >= 29 || chipDrawable.path.isConvex()) {
                        // setConvexPath throws IllegalArgumentException for a path it rejects, and
                        // the outline is then left as it was.
                        try {
                            outline.setConvexPath(chipDrawable.path);
                        } catch (IllegalArgumentException e) {

                        }
                    }
                }
            } else {
                Rect bounds = chipDrawable.getBounds();
                // Before bounds are set, the intrinsic width and height are used instead, so the
                // outline still has a size.
                if (!bounds.isEmpty()) {
                    outline.setRoundRect(bounds, chipDrawable.chipCornerRadius);
                } else {
                    outline.setRoundRect(0, 0, chipDrawable.getIntrinsicWidth(), chipDrawable.getIntrinsicHeight(), chipDrawable.chipCornerRadius);
                }
                // Outline alpha runs from 0 to 1 while drawable alpha runs from 0 to 255; for
                // example, 128 gives about 0.5.
                outline.setAlpha(((float) chipDrawable.getAlpha()) / 255.0f);
            }
        } else {
            outline.setAlpha(0.0f);
        }
    }
}
