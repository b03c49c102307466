/*
 * Each get builds a new AdLoaderRegistry from three string-keyed loader and renderer maps, a timer
 * and the signals requester provider. The maps and the timer are fetched from their providers at
 * the moment get runs.
 */
package app.ads2;

import java.util.Map;

public final class ScanMapsFactory implements Factory {
  public final Provider3<Map<String, AdLoader2<LoadTask>>> adMapProvider;

  public final Provider3<Map<String, AdLoader2<InternalNativeAd>>> nativeAdMapProvider;

  public final Provider3<Map<String, RendererFactory<InternalNativeAd>>> rendererMapProvider;

  public final Provider3<AdTimer> clockProvider;

  public final Provider3<AdRequester<Signals>> signalsProvider;

  public ScanMapsFactory(Provider3<Map<String, AdLoader2<LoadTask>>> adProvider, Provider3<Map<String, AdLoader2<InternalNativeAd>>> nativeAdProvider, Provider3<Map<String, RendererFactory<InternalNativeAd>>> rendererProvider, Provider3<AdRequester<Signals>> requesterProvider, Provider3<AdTimer> timerProvider) {
    this.adMapProvider = adProvider;
    this.nativeAdMapProvider = nativeAdProvider;
    this.rendererMapProvider = rendererProvider;
    this.signalsProvider = requesterProvider;
    // The timerProvider argument is stored in clockProvider, and requesterProvider in
    // signalsProvider.
    this.clockProvider = timerProvider;
  }

  @Override
  public Object get() {
    Map<String, AdLoader2<LoadTask>> adMap = this.adMapProvider.get();
    Map<String, AdLoader2<InternalNativeAd>> nativeAdMap = this.nativeAdMapProvider.get();
    Map<String, RendererFactory<InternalNativeAd>> rendererMap = this.rendererMapProvider.get();
    // Unlike the other dependencies, the requester provider is not resolved here. The registry
    // receives the provider itself and can fetch a requester when it needs one.
    Provider3<AdRequester<Signals>> provider3 = this.signalsProvider;
    AdTimer timer = this.clockProvider.get();
    return new AdLoaderRegistry(adMap, nativeAdMap, rendererMap, provider3, timer);
  }
}
