/*
 * Factory that exposes the click-listener set held by a MediationConfig.
 */
package app.ads2;

import java.util.Set;

import Services.Logger2;

public final class SetFactory implements Factory {
    public final MediationConfig module;

    @Override
    public final Object get() {
        Set<ExecutorBinding<AdClickListener>> set = this.module.clickListeners;
        Logger2.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        // Returns the same set instance the module holds, not a copy, so later changes to
        // module.clickListeners are visible to callers.
        return (Set) set;
    }

    public SetFactory(MediationConfig mediationConfig) {
        this.module = mediationConfig;
    }

    /**
     * Static shortcut that has the same effect as calling the constructor.
     */
    public static SetFactory create(MediationConfig mediationConfig) {
        return new SetFactory(mediationConfig);
    }
}
