/*
 * Wraps each ConsentCheckTask taken from the provider in an ExecutorBinding on
 * ThreadPools.immediatePool and null-checks the binding before returning it. The MediationNoOp
 * argument is not stored.
 */
package app.ads2;

public final class ConsentCheckBindingFactory implements ProviderFactory {

    public final Provider3<ConsentCheckTask> provider;

    @Override
    public final Object get() {
        // A task is fetched on every get call, so each binding gets whatever the provider hands
        // out at that moment.
        ConsentCheckTask task = this.provider.get();
        ExecutorBinding executorBinding = new ExecutorBinding<>(task, ThreadPools.immediatePool);
        AppServices.Logger2.checkNotNull(executorBinding, "Cannot return null from a non-@Nullable @Provides method");
        return (ExecutorBinding) executorBinding;
    }

    public ConsentCheckBindingFactory(MediationNoOp mediationNoOp, Provider3<ConsentCheckTask> provider) {
        this.provider = provider;
    }

    public static ConsentCheckBindingFactory create(MediationNoOp mediationNoOp, Provider3<ConsentCheckTask> provider) {
        return new ConsentCheckBindingFactory(mediationNoOp, provider);
    }
}
