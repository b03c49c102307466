/*
 * Callback2 that copies the two RenderFlags booleans into a Bundle under render_in_browser and
 * disable_ml.
 */
package app.ads2;

import android.os.Bundle;

public final class RenderFlagsAppender implements Callback2 {
    public final RenderFlags options;

    @Override
    public final void accept(Object object) {
        Bundle bundle = (Bundle) object;
        // With null options the bundle is left untouched rather than given false values.
        if (this.options != null) {
            bundle.putBoolean("render_in_browser", this.options.isRenderInBrowser());
            bundle.putBoolean("disable_ml", this.options.isMlDisabled());
        }

    }

    public RenderFlagsAppender(RenderFlags options) {
        this.options = options;
    }
}
