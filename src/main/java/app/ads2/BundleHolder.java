package app.ads2;

import android.content.Context;

/** Holds the context that BundleHolderFactory builds it from. */
public final class BundleHolder {
    public final Context context;

    public BundleHolder(Context context) {
        this.context = context;
    }
}
