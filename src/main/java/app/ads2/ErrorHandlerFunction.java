/*
 * RpcCall that casts its input to Throwable, passes it to the callback's onFailure and returns an
 * immediate future of null.
 */
package app.ads2;

public final class ErrorHandlerFunction implements RpcCall {
    public final Callback callback;

    public ErrorHandlerFunction(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final ListenableFuture invoke(Object obj) {
        this.callback.onFailure((Throwable) obj);
        return AppServices.Logger2.immediateFuture(null);
    }
}
