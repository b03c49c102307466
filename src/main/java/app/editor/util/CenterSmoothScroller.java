/*
 * A smooth scroller whose time per pixel is 2 divided by the screen density in dpi.
 */
package app.editor.util;

import android.content.Context;
import android.util.DisplayMetrics;

import heart.ly.Utils.CenterZoomLayoutManager;

public class CenterSmoothScroller extends CenterZoomLayoutManager.CenterSmoothScroller {
    public CenterSmoothScroller(CenterZoomLayoutManager llm, Context context) {
        super(context);
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // At 400 dpi this gives 0.005, and denser screens give smaller values.
        return 2f / displayMetrics.densityDpi;
    }

}
