package app.ads2;

/**
 * The SDK component's module that holds the client factory handed to
 * AdsInitializer.createInstance.
 */
public final class ClientFactoryModule {
    public final FactoryProvider provider;

    public ClientFactoryModule(FactoryProvider provider) {
        this.provider = provider;
    }

    /** The client factory type that createInstance takes. */
    public abstract static class FactoryProvider {
    }
}
