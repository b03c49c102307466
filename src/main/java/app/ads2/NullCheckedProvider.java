/*
 * On each get(), wraps the current UsageReporter in an ExecutorBinding tied to
 * ThreadPools.immediatePool and checks the result for null before returning it.
 */
package app.ads2;

public final class NullCheckedProvider implements ProviderFactory {
    public final ValueProvider<UsageReporter> valueProvider;

    /**
     * The module argument is accepted but not stored; only the reporter provider is kept.
     */
    public NullCheckedProvider(UsageReporterModule module, ValueProvider<UsageReporter> valueProvider) {
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object get() {
        UsageReporter value = valueProvider.get();

        ExecutorBinding binding = new ExecutorBinding<>(value, ThreadPools.immediatePool);
        Services.ShutdownHooks.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }
}
