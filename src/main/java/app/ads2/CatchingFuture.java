/*
 * Supplies the fallback step for a catching future whose input, exception type and fallback
 * function are held by the superclass. doFallback casts the stored function to RpcCall, invokes it
 * with the caught throwable, rejects a null result through checkResult, and returns that
 * replacement future; setValue then adopts it as this future's outcome through setFuture.
 */
package app.ads2;

import android.os.RemoteException;

import java.io.IOException;

import org.json.JSONException;

public final class CatchingFuture<V, X extends Throwable>
        extends AbstractCatchingFuture {

    public CatchingFuture(ListenableFuture<? extends V> input,
                          Class<X> exceptionType,
                          RpcCall<? super X, ? extends V> fallback) {
        super(input, exceptionType, fallback);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object doFallback(
            Object function,
            Throwable throwable)
            throws RemoteException, IOException, AdException, BareException, WrappedException, AdException3, JSONException {
        RpcCall fallback = (RpcCall) function;
        ListenableFuture replacement = fallback.invoke(throwable);
        AppServices.Logger2.checkResult(
                replacement,
                "AsyncFunction.apply returned null instead of a Future. Did you mean"
                        + " to return immediateFuture(null)? %s",
                fallback);
        return replacement;
    }

    @Override
    public final void setValue(Object value) {
        setFuture((ListenableFuture) value);
    }
}
