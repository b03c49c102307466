package app.ads2;

import android.content.Context;

/**
 * Entry to the ads client: do__5.for__4.do__9 starts a native ad loader for an ad unit.
 */
public class mka {
    public static final mka do__5 = new mka();

    public final Factory for__4 = new Factory();

    public static class Factory {
        public uka do__9(Context context, String adUnitId, re_2 adapters) {
            return new uka(context, adUnitId, adapters);
        }
    }
}
