package adsdk;

/** The video options of a native ad request (NativeAdOptions.videoOptions); no file reads their members. */
public final class AdVideoOptions {
}
