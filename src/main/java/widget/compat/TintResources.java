package widget.compat;

import android.content.res.Resources;

/**
 * The resources of a context that is wrapped for AppCompat's tints already; {@link
 * TintContextWrapper} leaves such a context as it is.
 */
public class TintResources extends Resources {
    public TintResources(Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
    }
}
