/*
 * Creates a new SignalCollector2 on each get call, passing the cache from the first provider and
 * the timing listener from the second, in that argument order.
 */
package app.ads2;

public final class CombinedProvider implements Factory {
    public final Provider3<AppServices.Cache> firstProvider;
    public final Provider3<TimingListener> secondProvider;

    public CombinedProvider(Provider3<AppServices.Cache> firstProvider, Provider3<TimingListener> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        return new SignalCollector2(this.firstProvider.get(), this.secondProvider.get());
    }
}
