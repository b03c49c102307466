/*
 * Supplies, through AppServices.Logger2.wrap, a bundle callback built from this provider when a
 * uule string is set.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;

public final class UuleBundleProvider implements AsyncProvider<Callback2<Bundle>> {

    public final Context context;
    public final String uule;

    public UuleBundleProvider(
            Context context,
            String uule)
    {
        this.context = context;
        this.uule = uule;
    }

    @Override
    public final ListenableFuture<Callback2<Bundle>> provide() {
        Callback2<Bundle> bundle;
        // A null uule yields a null callback, wrapped the same way, instead of an error.
        if(uule == null) {
            bundle = null;
        } else {
            bundle = new UuleCallback(
                    this);
        }
        return AppServices.Logger2.wrap(
                bundle);
    }
}
