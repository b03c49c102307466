/*
 * Factory whose get call reads an AdsInitializer, a RequestState builder, a lock holder, a
 * MediationConfig, a store holder, a TimeoutScheduler2 and a ViewGroup from its seven providers.
 * It passes them, in that order, to a new AdRenderer.
 */
package app.ads2;

import android.view.ViewGroup;

public final class RendererFactory implements Factory {
  public final Provider3<AdsInitializer> adsInitializerProvider;
  public final Provider3<RequestState.Builder> builderProvider;
  public final Provider3<LockHolder> lockProvider;
  public final Provider3<MediationConfig> mediationConfigProvider;
  public final Provider3<StoreHolder> storeProvider;
  public final Provider3<TimeoutScheduler2> schedulerProvider;
  public final Provider3<ViewGroup> viewGroupProvider;

  /**
   * The constructor argument order must match the AdRenderer parameters that get feeds, because
   * each provider is stored in its own field.
   */
  public RendererFactory(Provider3<AdsInitializer> adsInitializerProvider, Provider3<RequestState.Builder> builderProvider, Provider3<LockHolder> lockProvider, Provider3<MediationConfig> mediationConfigProvider, Provider3<StoreHolder> storeProvider, Provider3<TimeoutScheduler2> schedulerProvider, Provider3<ViewGroup> viewGroupProvider) {
    this.adsInitializerProvider = adsInitializerProvider;
    this.builderProvider = builderProvider;
    this.lockProvider = lockProvider;
    this.mediationConfigProvider = mediationConfigProvider;
    this.storeProvider = storeProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewGroupProvider = viewGroupProvider;
  }

  @Override
  public final Object get() {
    // Every provider is queried once per call, in field order, before the renderer is constructed,
    // so each call yields a separate AdRenderer.
    AdsInitializer adsInitializer = adsInitializerProvider.get();
    RequestState.Builder builder = builderProvider.get();
    LockHolder lock = lockProvider.get();
    MediationConfig mediationConfig = mediationConfigProvider.get();
    StoreHolder store = storeProvider.get();
    TimeoutScheduler2 scheduler = schedulerProvider.get();
    ViewGroup viewGroup = viewGroupProvider.get();
    return new AdRenderer(adsInitializer, builder, lock, mediationConfig, store, scheduler, viewGroup);
  }
}
