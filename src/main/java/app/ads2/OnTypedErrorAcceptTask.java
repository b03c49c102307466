/*
 * Pairs an input future, an exception type and a Transformer2 fallback; doFallback applies the
 * fallback to the throwable and setValue completes this future with its result.
 */
package app.ads2;

/** The catching step whose fallback returns the value itself (a Transformer2). */
public final class OnTypedErrorAcceptTask<V> extends AbstractCatchingFuture<V> {
    public OnTypedErrorAcceptTask(ListenableFuture<? extends V> input, Class<? extends Throwable> exceptionType,
            Transformer2<? super Throwable, ? extends V> fallback) {
        super(input, exceptionType, fallback);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object doFallback(Object function, Throwable throwable) throws Exception {
        return ((Transformer2<Throwable, ? extends V>) function).apply(throwable);
    }

    /**
     * Narrows the base class's untyped result to V unchecked before completing.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        set((V) value);
    }
}
