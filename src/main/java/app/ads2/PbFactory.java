/*
 * Factory that creates a new PbPayload on every get, from the current values of a string provider
 * and a config provider.
 */
package app.ads2;

public final class PbFactory implements Factory {
    public final Provider3<String> stringProvider;
    public final Provider3<Config> configProvider;

    public PbFactory(Provider3<String> stringProvider, Provider3<Config> configProvider) {
        this.stringProvider = stringProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new PbPayload(this.stringProvider.get(), this.configProvider.get());
    }
}
