/*
 * Supplies an AdInfoSource by taking an AdInfoSourceImpl from the wrapped provider, passing it
 * through the non-null check and returning it as the interface type.
 */
package app.ads2;

public final class AdInfoSourceProvider implements InstanceFactory {

    public final Provider3<AdInfoSourceImpl> sourceProvider;

    /**
     * The JsonHolder argument is not stored.
     */
    public AdInfoSourceProvider(JsonHolder jsonHolder, Provider3<AdInfoSourceImpl> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        AdInfoSourceImpl source = sourceProvider.get();
        AppServices.Util.checkNotNull(source,
            "Cannot return null from a non-@Nullable @Provides method");
        return (AdInfoSource) source;
    }
}
