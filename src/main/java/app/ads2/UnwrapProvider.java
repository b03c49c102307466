/*
 * Supplies the ad settings held in the SettingsHolder from the provider, through a static method
 * that other code can also call directly. A null value inside the holder fails the not-null check.
 */
package app.ads2;

public final class UnwrapProvider implements Factory {
  public final SettingsModule module;
  public final Provider3<SettingsHolder> holderProvider;

  public UnwrapProvider(SettingsModule module, Provider3<SettingsHolder> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  @Override
  public final Object get() {
    return provideAdsInternaladSettings(holderProvider.get());
  }

  public static AdsInternals.AdSettings provideAdsInternaladSettings(SettingsHolder value) {
    AdsInternals.AdSettings settings = value.value;
    AppServices.Logger2.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
    return settings;
  }
}
