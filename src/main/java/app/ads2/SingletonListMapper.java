/*
 * Transformer that casts its input to InternalNativeAd, wraps it, and returns it as a one-element
 * list.
 */
package app.ads2;

import java.util.Collections;

public final class SingletonListMapper implements Transformer {

    public static final Transformer INSTANCE = new SingletonListMapper();

    @Override
    public final Object transform(Object obj) {
        // Any input that is not an InternalNativeAd throws ClassCastException, and the singleton
        // list cannot be modified.
        return Collections.singletonList(
            AppServices.Util.wrapNativeAd((InternalNativeAd) obj));
    }
}
