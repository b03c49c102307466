/*
 * Holder pairing an AdsComponent with a context and name set after construction; the EmptyHolder7
 * argument is not kept.
 */
package app.ads2;

import android.content.Context;

public final class RequestConfig {
    public final AdsComponent builder;
    public Context context;
    public String name;

    public RequestConfig(AdsComponent adsComponent, EmptyHolder7 emptyHolder7) {
        this.builder = adsComponent;
    }
}
