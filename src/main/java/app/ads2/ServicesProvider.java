/*
 * Factory that builds a new ServicesInstance from four providers: context, native ad assets, ad
 * view attacher and internal native ad. The providers are read on each get call, so every call
 * yields a fresh instance holding whatever they return at that moment.
 */
package app.ads2;

import android.content.Context;

public final class ServicesProvider implements Factory {
  public final Provider3<Context> contextProvider;

  public final Provider3<NativeAdAssets> nativeAdAssetsProvider;

  public final Provider3<AdViewAttacher> adViewAttacherProvider;

  public final Provider3<InternalNativeAd> internalNativeAdProvider;

  public ServicesProvider(Provider3<Context> contextProvider,
      Provider3<NativeAdAssets> nativeAdAssetsProvider,
      Provider3<AdViewAttacher> adViewAttacherProvider,
      Provider3<InternalNativeAd> internalNativeAdProvider) {
    this.contextProvider = contextProvider;
    this.nativeAdAssetsProvider = nativeAdAssetsProvider;
    this.adViewAttacherProvider = adViewAttacherProvider;
    this.internalNativeAdProvider = internalNativeAdProvider;
  }

  @Override
  public final Object get() {
    // Providers are read in argument order; if one throws, no instance is built.
    return new ServicesInstance(contextProvider.get(), nativeAdAssetsProvider.get(), adViewAttacherProvider.get(), internalNativeAdProvider.get());
  }

  /**
   * Static creator that matches the constructor and takes the providers in the same order.
   */
  public static ServicesProvider create(
      Provider3<Context> contextProvider, Provider3<NativeAdAssets> nativeAdAssetsProvider,
      Provider3<AdViewAttacher> adViewAttacherProvider,
      Provider3<InternalNativeAd> internalNativeAdProvider) {
    return new ServicesProvider(contextProvider, nativeAdAssetsProvider, adViewAttacherProvider,
        internalNativeAdProvider);
  }
}
