/*
 * Holds an optional tint list and tint mode, each paired with a flag saying whether it was set;
 * clear resets all four.
 */
package widget.compat;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class TintInfo {

    public ColorStateList tintList;
    public boolean hasTintList;

    public PorterDuff.Mode tintMode;
    public boolean hasTintMode;

    public void clear() {
        tintList = null;
        hasTintList = false;

        tintMode = null;
        hasTintMode = false;
    }
}
