package graphics;

import android.graphics.Paint;

/**
 * A paint being set up (the colour picker's paints), its Paint kept in {@link #paint}.
 */
public class PaintWrapper {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
}
