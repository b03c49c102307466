/*
 * Runs as the listener of an input future and completes itself from it. run reads the input's
 * outcome and passes a cancellation or failure through; otherwise it applies the stored function,
 * setting its result, or for an RpcCall following the future that the call returns. The input and
 * function fields are the shared state. run and afterDone both clear them, so once either has run,
 * a later run returns early, and pendingToString shows them only while both are still set.
 */
package app.ads2;

/**
 * The future of a transform: once the input has a value, the function (a Transformer2, or an
 * RpcCall whose future it then follows) turns it into this one's. The input's failure or
 * cancellation passes on unchanged; cancelling this one cancels the input.
 */
public class ThenAcceptTask<I, O> extends TimedFuture<O> implements Runnable {
    public ListenableFuture<? extends I> input;
    public Object function;

    public ThenAcceptTask(ListenableFuture<? extends I> input, Transformer2<? super I, ? extends O> function) {
        this(input, (Object) function);
    }

    ThenAcceptTask(ListenableFuture<? extends I> input, Object function) {
        this.input = Services.Logger2.checkNotNull(input);
        this.function = Services.Logger2.checkNotNull(function);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        ListenableFuture<? extends I> in = input;
        Object f = function;
        // A null input or function means run has already started or afterDone has cleared them, so
        // a second call does nothing.
        if (isCancelled() || in == null || f == null) {
            return;
        }
        // Cleared before the function is applied, which releases both references and makes a
        // re-entrant or repeated run return at the check above.
        input = null;
        function = null;
        Object outcome = outcomeOf(in);
        if (outcome instanceof Cancelled) {
            cancel(false);
            return;
        }
        if (outcome instanceof Thrown) {
            setException(((Thrown) outcome).cause);
            return;
        }
        I value;
        try {
            // Any throwable thrown while reading the input's value fails this future instead of
            // escaping run.
            value = Services.Logger2.getUninterruptibly(in);
        } catch (Throwable t) {
            setException(t);
            return;
        }
        try {
            if (f instanceof RpcCall) {
                ListenableFuture<? extends O> next = ((RpcCall<? super I, ? extends O>) f).invoke(value);
                // checkResult is given the message for a null returned future; whatever it throws
                // is caught below and becomes this future's failure.
                Services.Logger2.checkResult(next, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", f);
                setFuture(next);
            } else {
                set(((Transformer2<? super I, ? extends O>) f).apply(value));
            }
        } catch (Throwable t) {
            setException(t);
        }
    }

    @Override
    protected void afterDone() {
        ListenableFuture<? extends I> in = input;
        // Only a cancellation of this future is pushed on to the input, with the same interrupt
        // flag; a normal completion leaves the input alone.
        if (isCancelled() && in != null) {
            in.cancel(wasCancelled());
        }
        input = null;
        function = null;
    }

    @Override
    public String pendingToString() {
        ListenableFuture<? extends I> in = input;
        Object f = function;
        return in == null || f == null ? super.pendingToString() : "inputFuture=[" + in + "], function=[" + f + "]";
    }
}
