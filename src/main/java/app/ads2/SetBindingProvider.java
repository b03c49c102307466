/*
 * Exposes the module's set of view-event listener bindings and rejects a null set through the
 * not-null check instead of returning it.
 */
package app.ads2;

import java.util.Set;

public final class SetBindingProvider implements Provider2 {

    public final MediationConfig module;

    public SetBindingProvider(MediationConfig inputModule) {
        this.module = inputModule;
    }

    public static SetBindingProvider create(MediationConfig inputModule) {
        return new SetBindingProvider(inputModule);
    }

    @Override
    public final Object get() {
        // The module's set itself is returned, not a copy, so later changes to it are visible to
        // every holder.
        Set<ExecutorBinding<Event>> viewListeners = this.module.viewListeners;
        Services.Logger2.checkNotNull(viewListeners, "Cannot return null from a non-@Nullable @Provides method");
        return viewListeners;
    }
}
