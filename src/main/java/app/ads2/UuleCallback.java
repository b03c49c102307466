package app.ads2;

import android.os.Bundle;

/** Writes the request's encoded location (uule) into the signals bundle. */
public final class UuleCallback implements Callback2<Bundle> {
    public final UuleBundleProvider owner;

    public UuleCallback(UuleBundleProvider owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Bundle bundle) {
        bundle.putString("uule", owner.uule);
    }
}
