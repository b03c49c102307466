/*
 * Factory that builds a new AdViewFactory from five injected providers. The constructor and the
 * static create method only store the providers; the values are fetched later, in get().
 */
package app.ads2;

import android.content.Context;
import android.view.View;

public final class AdViewFactoryProvider implements ProviderFactory {
    public final ValueProvider<AdExposureTracker> adProvider;
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<SignalTarget> configProvider;
    public final ValueProvider<View> viewProvider;
    public final ValueProvider<AdRequestMessage.RequestBuilder> callbackProvider;

    /**
     * Parameters map to fields by position (pipProvider to adProvider, serviceProvider to
     * contextProvider, and so on), not by name.
     */
    public AdViewFactoryProvider(
        ValueProvider<AdExposureTracker> pipProvider,
        ValueProvider<Context> serviceProvider,
        ValueProvider<SignalTarget> appProvider,
        ValueProvider<View> popupViewProvider,
        ValueProvider<AdRequestMessage.RequestBuilder> adStatusProvider) {

        this.adProvider = pipProvider;
        this.contextProvider = serviceProvider;
        this.configProvider = appProvider;
        this.viewProvider = popupViewProvider;
        this.callbackProvider = adStatusProvider;
    }

    /**
     * Static shortcut with the same argument order as the constructor.
     */
    public static AdViewFactoryProvider create(
        ValueProvider<AdExposureTracker> pipProvider,
        ValueProvider<Context> serviceProvider,
        ValueProvider<SignalTarget> appProvider,
        ValueProvider<View> popupViewProvider,
        ValueProvider<AdRequestMessage.RequestBuilder> adStatusProvider) {

        return new AdViewFactoryProvider(pipProvider, serviceProvider, appProvider, popupViewProvider,
            adStatusProvider);
    }

    /**
     * Each call fetches all five values in a fixed order and returns a fresh AdViewFactory; any
     * reuse of values depends on the providers themselves.
     */
    @Override
    public final Object get() {
        AdExposureTracker adPlayer = adProvider.get();
        Context mainContext = contextProvider.get();
        SignalTarget appConfig = configProvider.get();
        View view = viewProvider.get();
        AdRequestMessage.RequestBuilder popupControls = callbackProvider.get();

        return new AdViewFactory(adPlayer, mainContext, appConfig, view, popupControls);
    }
}
