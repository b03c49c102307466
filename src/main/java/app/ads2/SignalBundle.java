/*
 * Merges incoming signal bundles into one Bundle and notifies every metadata listener after each
 * merge. Both methods hold the object lock, so a read never sees a half-finished merge.
 */
package app.ads2;

import android.os.Bundle;

import java.util.Set;

public final class SignalBundle extends ListenerDispatcher<AdCallbacks.AdMetadataListener> implements BundleCallback2, SignalSource2 {

    public Bundle signals = new Bundle();

    public SignalBundle(Set<ExecutorBinding<AdCallbacks.AdMetadataListener>> listeners) {
        super(listeners);
    }

    public final synchronized Bundle getSignals() {
        // Returns a shallow copy, so callers can add or remove keys without touching the stored
        // bundle.
        return new Bundle(signals);
    }

    @Override
    public final synchronized void onResult(String key, Bundle data) {
        // putAll overwrites existing keys with the newer values. Listeners are dispatched while
        // the lock is still held.
        signals.putAll(data);
        dispatch(AdCallbacks.AdMetadataListener::onMetadataChanged);
    }
}
