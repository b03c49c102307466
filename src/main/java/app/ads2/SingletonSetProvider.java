/*
 * Factory that wraps the KeysetConfig from its provider in an ExecutorBinding on
 * ThreadPools.immediatePool and returns it as a one-element set.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

public final class SingletonSetProvider implements Factory {
    public final Provider3<KeysetConfig> keysetProvider;
    public final SetModule module;

    @Override
    public final Object get() {
        SetModule module = this.module;
        KeysetConfig keyset = this.keysetProvider.get();
        // Collections.singleton gives an immutable set, so adding to the result throws
        // UnsupportedOperationException.
        Set set = Collections.singleton(new ExecutorBinding<>(keyset, ThreadPools.immediatePool));
        AppServices.Logger2.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }

    public SingletonSetProvider(SetModule module, Provider3<KeysetConfig> keysetProvider) {
        this.module = module;
        this.keysetProvider = keysetProvider;
    }
}
