/*
 * Provides a one-element set binding the provider's AdEventListener to ThreadPools.immediatePool,
 * for injection into a listener set.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

public final class LoadListenerSetProvider implements InstanceFactory {

    public final Provider3<AdEventListener> listenerProvider;

    public LoadListenerSetProvider(ListenerModule module, Provider3<AdEventListener> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        AdEventListener listener = listenerProvider.get();
        // The singleton set cannot be changed by callers; a new binding is made on each get.
        Set set = Collections.singleton(
            new ExecutorBinding(listener, ThreadPools.immediatePool));
        AppServices.Util.checkNotNull(set,
            "Cannot return null from a non-@Nullable @Provides method");
        return (Set) set;
    }
}
