/*
 * Keeps a Context and an AdsConfig so that createComponent can build a new Component from them on
 * each call.
 */
package app.ads2;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ComponentCache {
    public final Map<String, Component> cache = new HashMap();
    public final Context context;
    public final AdsConfig factory;

    public ComponentCache(Context context, SdkVersion sdkVersion, AdsConfig factory) {
        this.context = context;
        this.factory = factory;
    }

    public final Component createComponent() {
        // The config and provider are read from AdsConfig anew on each call, and null is passed as
        // the last Component argument.
        return new Component(this.context, this.factory.getConfig(), this.factory.provider, null);
    }
}
