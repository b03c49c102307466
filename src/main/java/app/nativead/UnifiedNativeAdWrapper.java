/*
 * Keeps the given view in a final field set once by the constructor, and can be passed wherever a
 * Marker5 is expected.
 */
package app.nativead;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.ads2.Marker5;

/** Holds a {@code UnifiedNativeAdView}. */
public final class UnifiedNativeAdWrapper implements Marker5 {

  public final UnifiedNativeAdView adView;

  public UnifiedNativeAdWrapper(UnifiedNativeAdView nativeAdView) {
    this.adView = nativeAdView;
  }
}
