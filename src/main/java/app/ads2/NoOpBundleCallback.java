package app.ads2;

import android.os.Bundle;

public final class NoOpBundleCallback implements BundleCallback {
    /**
     * One shared instance is enough because the class has no state.
     */
    public static final BundleCallback instance = new NoOpBundleCallback();

    public NoOpBundleCallback() {
    }

    @Override
    public final void accept(Bundle bundle) {
        // Only the type is checked; the bundle itself is ignored.
        Bundle ignored = (Bundle) bundle;
    }
}
