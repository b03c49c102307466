package app.config2;

import app.ads2.ProviderCache;

/** The extension registry under the name the measurement code uses ({@link ProviderCache}). */
public class ExtensionRegistryLite extends ProviderCache {
    public static ProviderCache getEmptyRegistry() {
        return ProviderCache.emptyInstance;
    }
}
