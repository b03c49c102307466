package app.ads2;

/** The transform whose function returns a future (an RpcCall); this one ends as that one does. */
public final class OnErrorTask<I, O> extends ThenAcceptTask<I, O> {
    public OnErrorTask(ListenableFuture<? extends I> input, RpcCall<? super I, ? extends O> function) {
        super(input, (Object) function);
    }
}
