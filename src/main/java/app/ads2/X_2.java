package app.ads2;

import app.nativead.NativeAdOptions;

/**
 * Native ad options as they are sent with a request.
 */
public class X_2 {
    public final boolean returnUrlsForImageAssets;

    public X_2(NativeAdOptions options) {
        this.returnUrlsForImageAssets = options.returnUrlsForImages;
    }
}
