/*
 * A fallback step that discards the incoming Throwable and returns a completed future holding
 * null.
 */
package app.ads2;

public final class ErrorToEmptyMapper implements RpcCall {

    public static final RpcCall instance = new ErrorToEmptyMapper();

    @Override
    public final ListenableFuture invoke(Object obj) {
        Throwable th = (Throwable) obj;
        return AppServices.Logger2.immediateFuture(null);
    }
}
