/*
 * Injection factory that builds a new BundleHolder around the provided Context on every get call.
 * Instances are never shared between calls.
 */
package app.ads2;

import android.content.Context;

public final class BundleHolderFactory implements Factory {
    public final Provider3<Context> contextProvider;

    public BundleHolderFactory(Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new BundleHolder((Context) this.contextProvider.get());
    }
}
