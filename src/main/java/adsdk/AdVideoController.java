package adsdk;

/** The video controller of a native ad (NativeAdData.getVideoController); no file calls its members. */
public final class AdVideoController {
}
