/*
 * RpcCall that ignores its argument and returns, on every invoke, the same future it was given at
 * construction.
 */
package app.ads2;

public final class ConstantResultFunction implements RpcCall {

    public final ListenableFuture result;

    public ConstantResultFunction(ListenableFuture result) {
        this.result = result;
    }

    @Override
    public final ListenableFuture invoke(Object data) {
        return this.result;
    }
}
