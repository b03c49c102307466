/*
 * Stores the given view in a public final field, so it cannot be swapped after construction.
 */
package app.nativead;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/** Holds a {@code UnifiedNativeAdView}. */
public final class NativeAdViewWrapper {

  public final UnifiedNativeAdView adView;

  public NativeAdViewWrapper(UnifiedNativeAdView nativeAdView) {
    this.adView = nativeAdView;
  }
}
