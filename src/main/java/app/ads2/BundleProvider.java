/*
 * Builds a new AdBundle on each get call from the current values of two injected providers, an
 * event logger and an ads initializer.
 */
package app.ads2;

public final class BundleProvider implements Factory {
    public final Provider3<EventLogger2> rbProvider;
    public final Provider3<AdsInitializer> jmProvider;

    public BundleProvider(Provider3<EventLogger2> rbProvider, Provider3<AdsInitializer> jmProvider) {
        this.rbProvider = rbProvider;
        this.jmProvider = jmProvider;
    }

    @Override
    public final Object get() {
        return new AdBundle(this.rbProvider.get(), this.jmProvider.get());
    }
}
