package app.ads2;

import android.os.Bundle;

/** Writes the provider's uule string into the request signals bundle. */
public final class UuleCallback implements Callback2<Bundle> {
    public final UuleBundleProvider provider;

    public UuleCallback(UuleBundleProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void accept(Bundle bundle) {
        bundle.putString("uule", provider.uule);
    }
}
