/*
 * Factory whose get builds a fresh JsonResponseParser from the provider's StoreWrapper on every
 * call and returns it as an AdapterFactory.
 */
package app.ads2;

public final class ProviderFactory4 implements Factory {
    public final Provider3<StoreWrapper> provider;

    /**
     * The component argument is not kept.
     */
    public ProviderFactory4(AppContextModule component, Provider3<StoreWrapper> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        JsonResponseParser parser = new JsonResponseParser(this.provider.get());
        AppServices.Logger2.checkNotNull(parser, "Cannot return null from a " +
                "non-@Nullable @Provides method");

        return (AdapterFactory) parser;
    }
}
