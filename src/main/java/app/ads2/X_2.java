package app.ads2;

import Lb.for__2;

/**
 * Native ad options as they are sent with a request.
 */
public class X_2 {
    public final boolean returnUrlsForImageAssets;

    public X_2(for__2 options) {
        this.returnUrlsForImageAssets = options.returnUrlsForImageAssets;
    }
}
