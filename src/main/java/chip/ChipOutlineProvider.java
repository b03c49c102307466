package chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public class ChipOutlineProvider extends ViewOutlineProvider {

    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    @TargetApi(21)
    public void getOutline(View view, Outline outline) {
        // With no drawable the outline alpha is zero, so the view casts no visible shadow.
        if (chip.getChipDrawable() != null) {
            // Material's chip drawable gives its outline: a themed shape's path, else its round
            // rect with the drawable's alpha.
            ((ChipDrawable) chip.getChipDrawable()).getOutline(outline);
        } else {
            outline.setAlpha(0.0f);
        }
    }
}
