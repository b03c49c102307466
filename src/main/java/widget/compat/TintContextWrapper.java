/*
 * Supplies the wrap step applied to a view's context before it reaches the superclass. wrap hands
 * back the very context it receives, whether or not the context or its resources are already
 * tint-aware types.
 */
package widget.compat;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.appcompat.widget.VectorEnabledTintResources;

public class TintContextWrapper extends ContextWrapper {

    public static final Object LOCK = new Object();

    public static Context wrap(final Context context) {
        if (!(context instanceof TintContextWrapper) && !(context.getResources() instanceof TintResources)
                && !(context.getResources() instanceof VectorEnabledTintResources)) {
            int sdkInt = Build.VERSION.SDK_INT;
            VectorEnabledTintResources.shouldBeUsed();
        }
        // The context is always returned as it is.
        return context;
    }

    protected TintContextWrapper() {
        super(null);
    }

}
