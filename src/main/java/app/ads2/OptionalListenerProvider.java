package app.ads2;

/**
 * Supplies a new ExecutorBinding for each get() call. Each binding pairs the current ListenerValue
 * from its provider with the immediate thread pool.
 */
public final class OptionalListenerProvider implements ValueFactory {

    public final Provider3<ListenerValue> listenerValue;

    /**
     * Only the listener provider is stored by this constructor.
     */
    public OptionalListenerProvider(JsonHolder holder, Provider3<ListenerValue> listenerValue) {
        this.listenerValue = listenerValue;
    }

    @Override
    public final Object get() {
        ListenerValue listenerValue = this.listenerValue.get();
        ExecutorBinding<ListenerValue> binding =
                new ExecutorBinding<>(listenerValue, ThreadPools.immediatePool);
        // The binding goes through the shared not-null check used by providers, with its standard
        // message.
        AppServices.Logger2.checkNotNull(
                binding,
                "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }
}
