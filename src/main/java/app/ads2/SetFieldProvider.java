/*
 * Factory that returns the lifecycleListeners set held by its MediationConfig, read again on each
 * get call and passed through checkNotNull. create is a static shortcut for the constructor.
 */
package app.ads2;

import java.util.Set;

public final class SetFieldProvider implements Factory {
    public final MediationConfig source;

    @Override
    public final Object get() {

        Set<ExecutorBinding<LifecycleListener>> set = source.lifecycleListeners;

        AppServices.INSTANCE.checkNotNull(
                set,"Cannot return null from a non-@Nullable @Provides method");
        return (Set) set;
    }

    public SetFieldProvider(MediationConfig mediationConfig) {
        this.source = mediationConfig;
    }

    public static SetFieldProvider create(MediationConfig mediationConfig) {
        return new SetFieldProvider(mediationConfig);
    }
}
