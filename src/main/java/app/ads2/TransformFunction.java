/*
 * Loads a request through the ResponseLoader, then converts the loaded result with a
 * JsonStreamLoader made for the same request. The conversion runs on the stored executor once the
 * load future completes.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class TransformFunction implements RpcCall {
    public Executor executor;

    public ResponseLoader delegate;

    public TransformFunction(Executor executor, ResponseLoader delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override
    public final ListenableFuture invoke(Object param) {
        // The argument must be an AdRequestInfoParcel, or the cast throws ClassCastException.
        AdRequestInfoParcel request = (AdRequestInfoParcel) param;
        return Futures.transform(this.delegate.load(request), new JsonStreamLoader(request), this.executor);
    }
}
