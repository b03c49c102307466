package app.ads2;

/**
 * Supplies a new ExecutorBinding on every get() call, which pairs the provider's current
 * OptionalValue with the immediate thread pool.
 */
public final class OptionalProvider implements ValueFactory {

    public final Provider3<OptionalValue> value;

    /**
     * Only the value provider is stored by this constructor.
     */
    public OptionalProvider(ResultCallback5 result, Provider3<OptionalValue> value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        OptionalValue value = this.value.get();
        ExecutorBinding<OptionalValue> binding =
                new ExecutorBinding<>(value, ThreadPools.immediatePool);
        // The new binding passes through the same not-null check, with the standard provider
        // message.
        AppServices.Logger2.checkNotNull(
                binding,
                "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }
}
