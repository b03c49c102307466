/*
 * Supplies a rewarded ad loader chosen by the ad format in the params from the type provider. Only
 * the chosen task-host provider is asked for an instance. The result is cast to AdLoader2 and
 * passes a not-null check before it is returned.
 */
package app.ads2;

public final class AdSelectorProvider implements Factory {
  public final Provider3<TaskHost<RewardedAd, AdWrapper, ForwardingAdListener>>
      primaryProvider;

  public final Provider3<TaskHost<RewardedAd, AdWrapper, AdInfo>> fallbackProvider;

  public final Provider3<ParamsHolder> typeProvider;

  public AdSelectorProvider(
      Provider3<TaskHost<RewardedAd, AdWrapper, ForwardingAdListener>>
          primaryProvider,
      Provider3<TaskHost<RewardedAd, AdWrapper, AdInfo>>
          fallbackProvider,
      Provider3<ParamsHolder> typeProvider) {
    this.primaryProvider = primaryProvider;
    this.fallbackProvider = fallbackProvider;
    this.typeProvider = typeProvider;
  }

  @Override
  public final Object get() {
    Provider3<TaskHost<RewardedAd, AdWrapper, ForwardingAdListener>> primaryProvider =
        this.primaryProvider;
    Provider3<TaskHost<RewardedAd, AdWrapper, AdInfo>> fallbackProvider = this.fallbackProvider;
    ParamsHolder params = typeProvider.get();
    Object loader;
    // Picks the loader by the requested ad format.
    switch (AdFormatSwitchMap.formatCases[params.adFormat.value - 1]) {
      case 1:
        loader = primaryProvider.get();
        break;
      default:
        loader = fallbackProvider.get();
        break;
    }
    // Both task hosts must be AdLoader2 instances, or this cast throws ClassCastException.
    AdLoader2 adLoader = (AdLoader2) loader;
    AppServices.Logger2.checkNotNull(adLoader,
        "Cannot return null from a non-@Nullable @Provides method");
    return adLoader;
  }
}
