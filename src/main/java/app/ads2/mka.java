package app.ads2;

import android.content.Context;

/**
 * Entry to the ads client: instance.factory.newAdLoaderBuilder starts a native ad loader for an
 * ad unit.
 */
public class mka {
    public static final mka instance = new mka();

    public final Factory factory = new Factory();

    public static class Factory {
        public uka newAdLoaderBuilder(Context context, String adUnitId, re_2 adapters) {
            return new uka(context, adUnitId, adapters);
        }
    }
}
