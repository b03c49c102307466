/*
 * Factory that builds a ContentFetcher from two Scheduler providers, a RemoteAdRequestClient
 * provider and a Clock provider.
 */
package app.ads2;

public final class PairProvider4 implements Factory {
    public final Provider3<Scheduler> first;
    public final Provider3<Clock> clock;
    public final Provider3<RemoteAdRequestClient> config;
    public final Provider3<Scheduler> second;

    @Override
    public final Object get() {
        // first and second fill the fetcher's first two parameters in that order, so swapping the
        // constructor arguments swaps the schedulers; the Clock provider is passed through
        // Providers.unwrap rather than resolved with get.
        return new ContentFetcher(this.first.get(), this.second.get(), this.config.get(), Providers.unwrap(this.clock));
    }

    public PairProvider4(Provider3<Scheduler> provider3, Provider3<Scheduler> provider32, Provider3<RemoteAdRequestClient> provider33, Provider3<Clock> provider34) {
        this.first = provider3;
        this.second = provider32;
        this.config = provider33;
        this.clock = provider34;
    }

    public static PairProvider4 of(Provider3<Scheduler> provider3, Provider3<Scheduler> provider32, Provider3<RemoteAdRequestClient> provider33, Provider3<Clock> provider34) {
        return new PairProvider4(provider3, provider32, provider33, provider34);
    }
}
