/*
 * Stateless bundle callback, shared through INSTANCE, that writes the integer key native_version
 * with the value 0.
 */
package app.ads2;

import android.os.Bundle;

public final class NativeVersionWriter implements BundleCallback {
    public static final BundleCallback INSTANCE = new NativeVersionWriter();

    @Override
    public final void accept(Bundle obj) {
        ((Bundle) obj).putInt("native_version", 0);
    }
}
