/*
 * Failure handler that ignores the Throwable it receives and returns a future completed with null.
 */
package app.ads2;

public final class EmptyFailureHandler implements RpcCall {
    public static final RpcCall INSTANCE = new EmptyFailureHandler();

    @Override
    public final AdFuture invoke(Object input) {
        Throwable failure = (Throwable) input;
        return Services.Logger2.completed(null);
    }
}
