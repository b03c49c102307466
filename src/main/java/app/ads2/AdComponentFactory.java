/*
 * Builds the provider graph for a rewarded ad from the shared AdsComponent, a context and an ad
 * unit id string. Each provider is built from ones assigned earlier, so the order of steps
 * matters: first context, then client cache, signal cache, string pair, request loader, rewarded
 * request and finally the ad unit loader. Most providers are wrapped by Providers.cached before
 * they are stored. The constructor does all the wiring, and the public fields are read afterwards.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdComponentFactory {
  public final AdsComponent component;
  public ValueProvider<RewardedAdRequest> adRequestProvider;
  public ValueProvider<Context> contextProvider;
  public ValueProvider<String> adUnitIdProvider;
  public ValueProvider<RewardCache> signalProvider;
  public ValueProvider<RequestHandler<RewardedAdSource, RewardedAd>> clientCacheProvider;
  public ValueProvider<RewardedAdLoader> requestServiceProvider;
  public ValueProvider<StringPair> executorProvider;
  public ValueProvider<AdUnitLoader> adLoaderProvider;

  public AdComponentFactory(
      AdsComponent adsComponent,
      Context context,
      String str,
      AdUnitModule adBreakRepository) {
    component = adsComponent;
    // The context is wrapped as a fixed-value provider because later providers take it in provider
    // form.
    contextProvider = InstanceProvider.create(context);

    ValueProvider<Context> provider = contextProvider;
    ValueProvider<ParserHolder> parserFactory = component.parserFactory;
    ValueProvider<AdapterCache> encoderFactory = component.encoderFactory;
    clientCacheProvider = new RewardedAdProvider(provider, parserFactory, encoderFactory);

    // The reward cache is built from the component's parser factory and shared by the request,
    // loader and ad unit providers below.
    signalProvider = Providers.cached(RewardCacheFactory.create(component.parserFactory));

    executorProvider = Providers.cached(DefaultsHolder.INSTANCE);

    ValueProvider<Context> contextLocal = contextProvider;
    ValueProvider<Executor> executorLocal = component.executorProvider;
    ValueProvider<AppVersion> sessionLocal = component.versionNameProvider;

    ValueProvider<RequestHandler<RewardedAdSource, RewardedAd>> clientCacheLocal = clientCacheProvider;
    ValueProvider<RewardCache> signalLocal = signalProvider;
    AdRequestStateFactory stateProvider = AdRequestStates.DEFAULT;
    ValueProvider<StringPair> executorLocalProvider = executorProvider;
    // This loader needs the context, the component's executor and version-name providers, the
    // client cache, the signal cache, the default state factory and the string pair provider, so
    // all of those fields must already be set before this point.
    requestServiceProvider = Providers.cached(new RewardedAdLoaderFactory(contextLocal, executorLocal, sessionLocal,
        clientCacheLocal, signalLocal, stateProvider, executorLocalProvider));

    ValueProvider<RewardedAdLoader> loaderLocal = requestServiceProvider;
    ValueProvider<RewardCache> signalLocal2 = signalProvider;
    ValueProvider<StringPair> executorLocal2 = executorProvider;
    adRequestProvider = Providers.cached(new RewardedAdRequestFactory(loaderLocal, signalLocal2, executorLocal2));

    // createNullable lets the ad unit id string be null, where create is used for the non-null
    // context.
    adUnitIdProvider = InstanceProvider.createNullable(str);

    ValueProvider<String> adUnitLocal = adUnitIdProvider;
    ValueProvider<RewardedAdLoader> loaderLocal2 = requestServiceProvider;
    ValueProvider<Context> contextLocal2 = contextProvider;
    ValueProvider<RewardCache> signalLocal3 = signalProvider;
    ValueProvider<StringPair> executorLocal3 = executorProvider;
    // Shares the same cached loader, signal and string pair providers as the request provider, so
    // both see the same instances.
    adLoaderProvider = Providers.cached(new AdUnitLoaderFactory(adUnitLocal, loaderLocal2, contextLocal2,
        signalLocal3, executorLocal3));
  }
}
