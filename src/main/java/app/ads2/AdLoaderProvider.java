/*
 * Factory whose get returns the shared AdEvents.RequestBuilder.AD_LOADER constant after passing it
 * through a non-null check.
 */
package app.ads2;

public final class AdLoaderProvider implements Factory {
    @Override
    public final Object get() {
        AdEvents.RequestBuilder adLoader = AdEvents.RequestBuilder.AD_LOADER;
        AppServices.Logger2.checkNotNull(adLoader, "Cannot return null from a non-@Nullable @Provides method");
        return adLoader;
    }
}
