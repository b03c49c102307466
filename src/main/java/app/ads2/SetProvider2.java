/*
 * Factory that returns the module's errorListeners set of overlay lifecycle bindings after a
 * non-null check; create is a static shorthand for the constructor.
 */
package app.ads2;

import java.util.Set;

public final class SetProvider2 implements Factory {
    public final MediationConfig module;

    public SetProvider2(MediationConfig module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Set<ExecutorBinding<ads.overlay.OverlayLifecycle>> set = this.module.errorListeners;
        AppServices.Logger2.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }

    public static SetProvider2 create(final MediationConfig module) {
        return new SetProvider2(module);
    }
}
