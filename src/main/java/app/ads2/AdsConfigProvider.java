/*
 * Provider that returns the preferences object held by the AdsRegistry singleton after checking it
 * with Logger2.checkNotNull; the constructor argument is ignored.
 */
package app.ads2;

import app.ads2.AdsRegistry;
import Services.Logger2;

public final class AdsConfigProvider implements Provider2 {
    public AdsConfigProvider(VideoComponent module) {
    }

    @Override
    public final Object get() {
        AdsConfig config = AdsRegistry.instance.preferences;
        Logger2.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return (AdsConfig) config;
    }
}
