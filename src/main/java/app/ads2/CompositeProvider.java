/*
 * Factory that builds a new ComponentBundle on each get call, drawing a scheduler, an ad manager
 * and a config holder from its three providers in that order.
 */
package app.ads2;

public final class CompositeProvider implements Factory {
    public final Provider3<Scheduler> schedulerProvider;
    public final Provider3<AdManager> adManagerProvider;
    public final Provider3<ConfigHolder> configProvider;

    public CompositeProvider(Provider3<Scheduler> provider3, Provider3<AdManager> provider32, Provider3<ConfigHolder> provider33) {
        this.schedulerProvider = provider3;
        this.adManagerProvider = provider32;
        this.configProvider = provider33;
    }

    @Override
    public final Object get() {
        return new ComponentBundle(this.schedulerProvider.get(), this.adManagerProvider.get(), this.configProvider.get());
    }
}
