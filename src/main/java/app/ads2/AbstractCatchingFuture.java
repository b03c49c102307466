package app.ads2;

import java.util.concurrent.Executor;

/**
 * The future of a catching step: the input's value passes through; a failure of the given type
 * goes to the fallback (doFallback), whose result (setValue) becomes this one's. Other failures
 * pass on unchanged; cancelling this one cancels the input.
 */
public abstract class AbstractCatchingFuture<V> extends TimedFuture<V> implements Runnable {
    public ListenableFuture<? extends V> input;
    public Class<? extends Throwable> exceptionType;
    public Object fallback;

    public AbstractCatchingFuture(ListenableFuture<? extends V> input, Class<? extends Throwable> exceptionType, Object fallback) {
        this.input = Services.Logger2.checkNotNull(input);
        this.exceptionType = Services.Logger2.checkNotNull(exceptionType);
        this.fallback = Services.Logger2.checkNotNull(fallback);
    }

    /** Catches the input's failures of the type with an RpcCall, whose future this one follows. */
    public static <V, X extends Throwable> CatchingFuture<V, X> catching(ListenableFuture<? extends V> input,
            Class<X> exceptionType, RpcCall<? super X, ? extends V> fallback, Executor executor) {
        CatchingFuture<V, X> future = new CatchingFuture<>(input, exceptionType, fallback);
        input.addListener(future, Services.Logger2.listenOn(executor, future));
        return future;
    }

    public abstract Object doFallback(Object function, Throwable throwable) throws Exception;

    public abstract void setValue(Object value);

    @Override
    public final void run() {
        ListenableFuture<? extends V> in = input;
        Class<? extends Throwable> type = exceptionType;
        Object f = fallback;
        if (in == null || type == null || f == null || isCancelled()) {
            return;
        }
        input = null;
        Object outcome = outcomeOf(in);
        Throwable failure = outcome instanceof Thrown ? ((Thrown) outcome).cause
                : outcome instanceof Cancelled ? new java.util.concurrent.CancellationException("Task was cancelled.") : null;
        if (failure == null) {
            setFuture(in);
            return;
        }
        if (!type.isInstance(failure)) {
            setFuture(in);
            return;
        }
        Object result;
        try {
            result = doFallback(f, failure);
        } catch (Throwable t) {
            setException(t);
            return;
        } finally {
            exceptionType = null;
            fallback = null;
        }
        setValue(result);
    }

    @Override
    protected void afterDone() {
        ListenableFuture<? extends V> in = input;
        if (isCancelled() && in != null) {
            in.cancel(wasCancelled());
        }
        input = null;
        exceptionType = null;
        fallback = null;
    }
}
