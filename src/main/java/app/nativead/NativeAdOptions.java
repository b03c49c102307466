/*
 * Builds an immutable set of native ad settings from a mutable builder. Callers assign the
 * builder's public fields, then build() copies each value into the final fields of a new
 * NativeAdOptions. build() passes null for the placeholder parameter, which the constructor never
 * reads.
 */
package app.nativead;

import adsdk.AdVideoOptions;

/** Optional settings for native ads. */
public final class NativeAdOptions {

  public final boolean returnUrlsForImages;

  public final int imageOrientation;

  public final int adChoicesPlacement;

  public final boolean startMuted;

  public final int mediaAspectRatio;

  public final AdVideoOptions videoOptions;

  public final boolean requestCustomMuteThisAd;

  /** Builder for {@code NativeAdOptions}. */
  public static final class NativeAdOptionsBuilder {

    public boolean returnUrlsForImages = false;

    /**
     * Fields a caller leaves alone keep these defaults: imageOrientation -1, adChoicesPlacement 0,
     * mediaAspectRatio 1, every boolean false and videoOptions null.
     */
    public int imageOrientation = -1;

    public int adChoicesPlacement = 0;

    public boolean startMuted = false;

    public int mediaAspectRatio = 1;

    public AdVideoOptions videoOptions;

    public boolean requestCustomMuteThisAd = false;

    public final NativeAdOptions build() {
      return new NativeAdOptions(this, null);
    }
  }

  public NativeAdOptions(
      NativeAdOptionsBuilder builder,
      NativeAdPlaceholder placeholder) {
    returnUrlsForImages = builder.returnUrlsForImages;
    imageOrientation = builder.imageOrientation;
    adChoicesPlacement = builder.adChoicesPlacement;
    startMuted = builder.startMuted;
    mediaAspectRatio = builder.mediaAspectRatio;
    // Only the reference is copied, so reassigning the builder's field afterwards does not change
    // options already built.
    videoOptions = builder.videoOptions;
    requestCustomMuteThisAd = builder.requestCustomMuteThisAd;
  }
}
