/*
 * Callback for a chain step. Both outcomes go to the dispatcher that Dispatchers.dispatcherOf
 * picks from the chain's dispatchers and pass the step's future; a failure also passes its
 * throwable.
 */
package app.ads2;

/** Reports how a chain's step ended: success (dispatchCancelled's logWarning) or its failure. */
public final class CompletionCallback implements Callback<Object> {
    public final ChainedFuture<?> chain;
    public final ForwardingFuture future;

    public CompletionCallback(ChainedFuture<?> chain, ForwardingFuture future) {
        this.chain = chain;
        this.future = future;
    }

    @Override
    public void onSuccess(Object result) {
        Dispatchers.dispatcherOf(chain.dispatchers).dispatchCancelled(future);
    }

    @Override
    public void onFailure(Throwable t) {
        Dispatchers.dispatcherOf(chain.dispatchers).dispatchError(future, t);
    }
}
