/*
 * Assembles an AdViewImpl from five injected providers. Each get() pulls one value from every
 * provider in field order and passes the values to the constructor in that same order. A new view
 * object is built on every call, and any side effects of the providers happen in this fixed
 * sequence.
 */
package app.ads2;

import android.content.Context;

public final class ServiceFactory6 implements Factory {

    public final Provider3<AdsInitializer> adsInitializerProvider;
    public final Provider3<Context> contextProvider;
    public final Provider3<String> stringProvider;
    public final Provider3<ProxyRequestFactory> requestFactoryProvider;
    public final Provider3<ListenerProxy> listenerProxyProvider;

    public ServiceFactory6(final Provider3<AdsInitializer> adsInitializerProvider, final Provider3<Context> contextProvider, final Provider3<String> stringProvider, final Provider3<ProxyRequestFactory> requestFactoryProvider, final Provider3<ListenerProxy> listenerProxyProvider) {
        this.adsInitializerProvider = adsInitializerProvider;
        this.contextProvider = contextProvider;
        this.stringProvider = stringProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.listenerProxyProvider = listenerProxyProvider;
    }

    @Override
    public final Object get() {
        final AdsInitializer googleApiClient = this.adsInitializerProvider.get();
        final Context context = this.contextProvider.get();
        final String adUnitId = this.stringProvider.get();
        final ProxyRequestFactory requestHelper = this.requestFactoryProvider.get();
        final ListenerProxy callbackExecutor = this.listenerProxyProvider.get();

        // The arguments are positional. Only the String's position is not checked by type, since
        // it is the sole String argument.
        return new AdViewImpl(googleApiClient, context, adUnitId, requestHelper, callbackExecutor);
    }
}
