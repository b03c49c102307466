/*
 * Provides a new CallableProvider around the ListeningExecutor the inner provider returns on each
 * get.
 */
package app.ads2;

public final class WrapperProvider implements Provider2 {
    public final Provider3<ListeningExecutor> bundleProvider;

    public WrapperProvider(Provider3<ListeningExecutor> provider3) {
        this.bundleProvider = provider3;
    }

    @Override
    public final Object get() {
        return new CallableProvider(this.bundleProvider.get());
    }
}
