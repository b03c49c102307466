package app.ads2;

/**
 * Holds a native ad's assets.
 */
public final class ResultHolder2 {
  /**
   * The assets are kept by reference, so later changes to them show through this holder.
   */
  public final NativeAdAssets value;

  public ResultHolder2(NativeAdAssets nativeAdAssets) {
    this.value = nativeAdAssets;
  }
}
