/*
 * Builds a new RtbAdLoaderFactory on each get call from six injected providers. The constructor
 * only stores the providers; their get methods are called when this provider's get runs, so each
 * factory receives whatever values they yield at that moment.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

/** Provides an {@link RtbAdLoaderFactory} instance. */
public final class RtbAdLoaderFactoryProvider implements Factory {
  public final Provider3<Context> contextProvider;

  public final Provider3<Executor> executorProvider;

  public final Provider3<AdsInitializer> adsInitializerProvider;

  /**
   * Supplies the request handler typed over AbstractFactory and ItemViewState that the loader
   * factory receives.
   */
  public final Provider3<RequestHandler3<AbstractFactory, ItemViewState>> requestHandlerProvider;

  public final Provider3<ListenerProxy> listenerProxyProvider;

  public final Provider3<AdRequestBuilder> adRequestBuilderProvider;

  public RtbAdLoaderFactoryProvider(Provider3<Context> contextProvider,
      Provider3<Executor> executorProvider,
      Provider3<AdsInitializer> adsInitializerProvider,
      Provider3<RequestHandler3<AbstractFactory, ItemViewState>> requestHandlerProvider,
      Provider3<ListenerProxy> listenerProxyProvider,
      Provider3<AdRequestBuilder> adRequestBuilderProvider) {
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.adsInitializerProvider = adsInitializerProvider;
    this.requestHandlerProvider = requestHandlerProvider;
    this.listenerProxyProvider = listenerProxyProvider;
    this.adRequestBuilderProvider = adRequestBuilderProvider;
  }

  @Override
  public final Object get() {
    // Arguments are passed in the factory constructor's order, starting with context and executor,
    // and the providers are queried in that order; changing either constructor means keeping the
    // two lists aligned.
    return new RtbAdLoaderFactory(
        contextProvider.get(),
        executorProvider.get(),
        adsInitializerProvider.get(),
        requestHandlerProvider.get(),
        listenerProxyProvider.get(),
        adRequestBuilderProvider.get());
  }
}
