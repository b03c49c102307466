/*
 * Singleton RpcCall that unwraps an ExecutionException and returns a failed AsyncResult carrying
 * the cause in place of the wrapper.
 */
package app.ads2;

import java.util.concurrent.ExecutionException;

public final class ExecutionExceptionMapper implements RpcCall {
    public static final RpcCall instance = new ExecutionExceptionMapper();

    @Override
    public final AsyncResult invoke(Object obj) {
        return AppServices.logger.failedFuture(((ExecutionException) obj).getCause());
    }
}
