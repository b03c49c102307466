/*
 * Factory that builds a new ServiceBundle on each get call. It takes one value from each of its
 * eight providers and caches nothing between calls.
 */
package app.ads2;

import android.content.Context;

/**
 * Builds a new instance of {@link ServiceBundle}.
 */
public final class ServiceFactory7 implements Factory {

    public final Provider3<Context> contextProvider;

    public final Provider3<SdkVersion> settingsProvider;

    public final Provider3<StoreWrapper> networkProvider;

    public final Provider3<AdapterFactory<AdWrapper, ForwardingAdListener>> loaderProvider;

    public final Provider3<ClockHolder> clockProvider;

    public final Provider3<StorageHolder> storageProvider;

    public final Provider3<SignalTarget> eventProvider;

    public final Provider3<ConfigHolder> configProvider;

    /**
     * The providers are stored as given, with no null check, so a null provider fails only on the
     * first get.
     */
    public ServiceFactory7(Provider3<Context> contextProvider, Provider3<SdkVersion> settingsProvider,
                      Provider3<StoreWrapper> networkProvider, Provider3<AdapterFactory<AdWrapper, ForwardingAdListener>> loaderProvider,
                      Provider3<ClockHolder> clockProvider, Provider3<StorageHolder> storageProvider, Provider3<SignalTarget> eventProvider,
                      Provider3<ConfigHolder> configProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.networkProvider = networkProvider;
        this.loaderProvider = loaderProvider;
        this.clockProvider = clockProvider;
        this.storageProvider = storageProvider;
        this.eventProvider = eventProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        // The argument order must match the ServiceBundle constructor's parameters. Java evaluates
        // the arguments left to right, so the providers are called in exactly this order.
        return new ServiceBundle(contextProvider.get(),
                settingsProvider.get(),
                networkProvider.get(),
                loaderProvider.get(),
                clockProvider.get(),
                storageProvider.get(),
                eventProvider.get(),
                configProvider.get()
        );
    }

}
