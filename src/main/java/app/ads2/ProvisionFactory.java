/*
 * Factory that builds a fresh SignalsGenerator on every get() call from seven injected providers.
 * Each provider's get() is called once per build and passed in this order: scheduler, executor,
 * string, config marker, context, params holder, adapter registry.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ProvisionFactory implements Factory2 {
    public final Provider3<ScheduledExecutorService> executorProvider;
    public final Provider3<String> stringProvider;
    public final Provider3<ConfigMarker> configMarkerProvider;
    public final Provider3<Context> contextProvider;
    public final Provider3<ParamsHolder> paramsHolderProvider;
    public final Provider3<RtbAdapterRegistry> adapterRegistryProvider;
    public final Provider3<Scheduler> schedulerProvider;

    /**
     * Static shortcut that passes its arguments unchanged to the constructor. The scheduler
     * provider comes first in both, ahead of the executor provider.
     */
    public static ProvisionFactory create(Provider3<Scheduler> schedulerProvider, Provider3<ScheduledExecutorService> provider, Provider3<String> stringProvider, Provider3<ConfigMarker> configMarkerProvider, Provider3<Context> contextProvider, Provider3<ParamsHolder> paramsHolderProvider, Provider3<RtbAdapterRegistry> adapterRegistryProvider) {
        return new ProvisionFactory(schedulerProvider, provider, stringProvider, configMarkerProvider, contextProvider, paramsHolderProvider, adapterRegistryProvider);
    }

    public ProvisionFactory(Provider3<Scheduler> schedulerProvider, Provider3<ScheduledExecutorService> executorProvider, Provider3<String> stringProvider, Provider3<ConfigMarker> configMarkerProvider, Provider3<Context> contextProvider, Provider3<ParamsHolder> paramsHolderProvider, Provider3<RtbAdapterRegistry> adapterRegistryProvider) {
        // Fields are assigned by name, so the argument order differs from the field declaration
        // order with no effect.
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.stringProvider = stringProvider;
        this.configMarkerProvider = configMarkerProvider;
        this.contextProvider = contextProvider;
        this.paramsHolderProvider = paramsHolderProvider;
        this.adapterRegistryProvider = adapterRegistryProvider;
    }

    @Override
    public final Object get() {
        // No instance is cached, so two get() calls return two distinct generators built from
        // whatever the providers yield at that moment.
        SignalsGenerator signalsGenerator = new SignalsGenerator(
                this.schedulerProvider.get(),
                this.executorProvider.get(),
                this.stringProvider.get(),
                this.configMarkerProvider.get(),
                this.contextProvider.get(),
                this.paramsHolderProvider.get(),
                this.adapterRegistryProvider.get()
        );
        return signalsGenerator;
    }
}
