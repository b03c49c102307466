/*
 * Provider that returns the owner MediationConfig's impressionListeners set itself, not a copy,
 * after a Logger2.checkNotNull call, so callers share that one set.
 */
package app.ads2;

import java.util.Set;

import Services.Logger2;

public final class ImpressionListenersProvider implements Provider2 {
    public final MediationConfig owner;

    public ImpressionListenersProvider(MediationConfig config) {
        this.owner = config;
    }

    @Override
    public final Object get() {
        Set<ExecutorBinding<Callback9>> set = this.owner.impressionListeners;
        Logger2.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return (Set) set;
    }
}
