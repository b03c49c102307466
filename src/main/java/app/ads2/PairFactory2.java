package app.ads2;

public final class PairFactory2 implements InstanceFactory {
  public final Provider3<InternalNativeAd> firstProvider;
  public final Provider3<NativeAdAssets> secondProvider;

  public PairFactory2(
      Provider3<InternalNativeAd> firstProvider,
      Provider3<NativeAdAssets> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static PairFactory2 create(
      Provider3<InternalNativeAd> firstProvider,
      Provider3<NativeAdAssets> secondProvider) {
    return new PairFactory2(firstProvider, secondProvider);
  }

  @Override
  public final Object get() {
    InternalNativeAd first = firstProvider.get();
    NativeAdAssets second = secondProvider.get();
    return new NativeAdBundle(first, second);
  }
}
