/*
 * Factory that builds a new NativeAdBundle on each get call from a String, an InternalNativeAd and
 * a NativeAdAssets, each fetched fresh from its provider.
 */
package app.ads2;

public final class SignalProvider6 implements Factory {
  public final Provider3<String> signalName;
  public final Provider3<InternalNativeAd> signalConfig;
  public final Provider3<NativeAdAssets> signalSource;

  public SignalProvider6(
      Provider3<String> signalName,
      Provider3<InternalNativeAd> signalConfig,
      Provider3<NativeAdAssets> signalSource) {
    this.signalName = signalName;
    this.signalConfig = signalConfig;
    this.signalSource = signalSource;
  }

  @Override
  public final Object get() {
    // Providers are queried left to right: signalName, then signalConfig, then signalSource.
    return new NativeAdBundle(signalName.get(), signalConfig.get(), signalSource.get());
  }

  /**
   * Static factory with the same effect as calling the constructor with these three providers.
   */
  public static SignalProvider6 create(
      Provider3<String> signalName,
      Provider3<InternalNativeAd> signalConfig,
      Provider3<NativeAdAssets> signalSource) {
    return new SignalProvider6(signalName, signalConfig, signalSource);
  }
}
