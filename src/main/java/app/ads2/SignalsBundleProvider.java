/*
 * Provides a future that is already completed with an AdTypesBundler built from a list copy of the
 * key set.
 */
package app.ads2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Set;

public final class SignalsBundleProvider implements AsyncProvider<Callback2<Bundle>> {
    public final Set<String> keys;

    public SignalsBundleProvider(Set<String> keys) {
        super();
        this.keys = keys;
    }

    @Override
    public final AdFuture<Callback2<Bundle>> provide() {
        // The bundler receives a new list in the set's iteration order, not the set itself.
        ArrayList keyList = new ArrayList();
        for (String key : this.keys) {
            keyList.add(key);
        }

        return Services.Logger2.completed(new AdTypesBundler(keyList));
    }
}
