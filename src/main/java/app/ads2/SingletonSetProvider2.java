/*
 * Provider that builds, on each get call, a one-element set binding the supplied SyncListener to
 * ThreadPools.immediatePool; the module argument is unused.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

import Services.Logger2;

public final class SingletonSetProvider2 implements Provider2 {
    public final Provider3<SyncListener> listenerProvider;

    public SingletonSetProvider2(ProvidesModule module, Provider3<SyncListener> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        SyncListener listener = listenerProvider.get();
        Set singleton = Collections.singleton(new ExecutorBinding<>(listener, ThreadPools.immediatePool));
        Logger2.checkNotNull(singleton, "Cannot return null from a non-@Nullable @Provides method");
        return (Set) singleton;
    }
}
