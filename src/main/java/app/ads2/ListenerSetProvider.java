/*
 * Factory that wraps the provided AdEventListener in an ExecutorBinding on the immediate pool and
 * returns it as a one-element immutable set. Each get call fetches the listener again and builds a
 * new binding.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

public final class ListenerSetProvider implements Factory {
    public final Provider3<AdEventListener> listenerProvider;

    public ListenerSetProvider(ListenerModule module, Provider3<AdEventListener> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        AdEventListener listener = listenerProvider.get();
        Set singleton =
                Collections.singleton(new ExecutorBinding<>(listener, ThreadPools.immediatePool));
        AppServices.INSTANCE.checkNotNull(singleton,
                "Cannot return null from a non-@Nullable @Provides method");
        return (Set) singleton;
    }
}
