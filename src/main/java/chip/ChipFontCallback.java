package chip;

import fonts.FontCallback;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public class ChipFontCallback extends FontCallback {

    public final Chip chip;

    public ChipFontCallback(Chip chip) {
        this.chip = chip;
    }

    @Override
    public void onFontRetrieved(Typeface font, boolean isFontFallback) {
         // Re-applies the text once the font arrives, then requests layout and a redraw so the new
         // typeface shows.
         chip.setText(Chip.do__7(chip).textVisible ? Chip.do__7(chip).text : chip.getText());
        chip.requestLayout();
        chip.invalidate();
    }

    @Override
    public void onFontRetrievalFailed(int errorCode) {
    }
}
