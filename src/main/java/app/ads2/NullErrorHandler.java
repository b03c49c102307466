package app.ads2;

/**
 * Ignores the failure and resolves to {@code null}.
 */
public final class NullErrorHandler implements RpcCall {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final RpcCall INSTANCE = new NullErrorHandler();

    @Override
    public final ListenableFuture invoke(Object unusedThrowable) {
        return AppServices.Logger2.immediateFuture(null);
    }
}
