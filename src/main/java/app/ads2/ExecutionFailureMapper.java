/*
 * Stateless RpcCall, shared through INSTANCE, that unwraps an ExecutionException and returns an
 * already-failed future carrying its cause.
 */
package app.ads2;

import java.util.concurrent.ExecutionException;

import Services.Logger2;

public final class ExecutionFailureMapper implements RpcCall {
    public static final RpcCall INSTANCE = new ExecutionFailureMapper();

    @Override
    public final AdFuture invoke(Object obj) {
        return Logger2.immediateFailure(((ExecutionException) obj).getCause());
    }
}
