/*
 * On each get, passes the provider's current set of executor-bound Event entries to module.provide
 * and returns the result. A null result fails the null check rather than being returned.
 */
package app.ads2;

import java.util.Set;

public final class ProvidesSetFactory implements ProviderFactory {

    @Override
    public final Object get() {
        ProvidedValue value = this.module.provide(this.provider.get());
        AppServices.Logger2.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    public final ProvidesModule module;
    public final Provider3<Set<ExecutorBinding<Event>>> provider;

    public ProvidesSetFactory(ProvidesModule providesModule, Provider3<Set<ExecutorBinding<Event>>> provider) {
        this.module = providesModule;
        this.provider = provider;
    }
}
