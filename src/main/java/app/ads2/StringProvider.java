/*
 * Provider whose get returns the module's adapterClassName. The static getString does the same
 * read and Logger2.checkNotNull check, and it can be called without an instance.
 */
package app.ads2;

import Services.Logger2;

public final class StringProvider implements Provider2 {
    public final AdapterConfig module;

    public static String getString(AdapterConfig config) {
        String str = config.adapterClassName;
        Logger2.checkNotNull(str, "Cannot return null from a non-@Nullable @Provides method");
        return (String) str;
    }

    public StringProvider(AdapterConfig module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return getString(this.module);
    }
}
