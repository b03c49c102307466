package chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.resources.TextAppearanceFontCallback;

public class ChipFontCallback extends TextAppearanceFontCallback {

    public final Chip chip;

    public ChipFontCallback(Chip chip) {
        this.chip = chip;
    }

    @Override
    public void onFontRetrieved(Typeface font, boolean isFontFallback) {
         // Re-applies the text once the font arrives, then requests layout and a redraw so the new
         // typeface shows. The drawable holds the chip's text whether it draws it or the chip does.
         chip.setText(((ChipDrawable) chip.getChipDrawable()).getText());
        chip.requestLayout();
        chip.invalidate();
    }

    @Override
    public void onFontRetrievalFailed(int errorCode) {
    }
}
