/*
 * When called, chooses the bundle callback for a signal task based on the names list in the task's
 * config.
 */
package app.ads2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SignalTaskCallable implements Callable {
    public final SignalTask source;

    public SignalTaskCallable(SignalTask source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        final ArrayList names = this.source.config.names;
        // A null list yields the no-op callback and an empty list the native version writer. Any
        // other list yields a callback that passes those names and the bundle to source.collect.
        Object bundleCallback = names == null ? NoOpBundleCallback.instance : names.isEmpty() ? NativeVersionWriter.instance : new BundleCallback() {
            public final void onSignals(Bundle bundle) {
                source.collect(names, bundle);
            }
        };
        return bundleCallback;
    }
}
