package app.ads2;

import org.json.JSONException;

/** An RpcCall that applies a Transformer2 and hands its result on as a completed future. */
public final class AsyncFunction<I, O> implements RpcCall<I, O> {
    public final Transformer2<? super I, ? extends O> function;

    public AsyncFunction(Transformer2<? super I, ? extends O> function) {
        this.function = function;
    }

    @Override
    public ListenableFuture<O> invoke(I input) throws AdException, AdException3, JSONException {
        return Services.Logger2.immediateFuture((O) function.apply(input));
    }
}
