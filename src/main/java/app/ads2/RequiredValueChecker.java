/*
 * RpcCall that yields the stored future for a non-null value, and otherwise an immediate failure
 * carrying a NamedException with INTERNAL_ERROR.
 */
package app.ads2;

public final class RequiredValueChecker implements RpcCall {
    public final ListenableFuture future;

    public RequiredValueChecker(ListenableFuture future) {
        this.future = future;
    }

    @Override
    public final ListenableFuture invoke(Object object) {
        if (object != null) {
            return this.future;
        }
        NamedException pew = new NamedException(AdErrorCode.INTERNAL_ERROR, "Retrieve required value in native ad response failed.");
        return new Failure.Impl<>(pew);
    }
}
