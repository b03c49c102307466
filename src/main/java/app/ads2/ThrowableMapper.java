/*
 * Adapts a Transformer2 into an RpcCall. invoke casts its value to Throwable, applies the
 * function, and passes the result through ensureFuture.
 */
package app.ads2;

import org.json.JSONException;

public final class ThrowableMapper implements RpcCall {
    public final Transformer2 function;

    public ThrowableMapper(Transformer2 function) {
        this.function = function;
    }

    @Override
    public final ListenableFuture invoke(Object value) throws AdException, AdException3, JSONException {
        return AppServices.Logger2.ensureFuture(function.apply((Throwable) value));
    }
}
