/*
 * Collects executor-bound ContextLifecycleListener entries and fans each context event out through
 * ListenerSet.notifyListeners. Each dispatch method wraps the given Context in a different
 * callback object. addListener adds an entry that wraps the owner in a ServiceLifecycle run on the
 * supplied executor.
 */
package app.ads2;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ContextListenerSet extends ListenerSet<ContextLifecycleListener> {

    public final void addListener(Holder3 owner,
            Executor executor) {
        addEntry(new ExecutorBinding<>(new ServiceLifecycle(this, owner), executor));
    }

    public ContextListenerSet(Set<ExecutorBinding<ContextLifecycleListener>> set) {
        super(set);
    }

    public final void dispatchContextCallback(Context context) {
        notifyListeners(new ContextCallback(context));
    }

    public final void dispatchPowerListener(Context context) {
        notifyListeners(new PowerListener(context));
    }

    public final void dispatchContextConsumer(Context context) {
        notifyListeners(new ContextConsumer(context));
    }
}
