/*
 * Delivers one payload to callbacks, each supplied by a future, in list order, and then returns
 * the payload.
 */
package app.ads2;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class ListenerNotifier2 implements Callable {
    public final List listeners;
    public final Object payload;

    public ListenerNotifier2(List listeners, Object payload) {
        this.listeners = listeners;
        this.payload = payload;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        // Each get blocks until its future completes. A failed future stops delivery to the rest
        // with ExecutionException, and a null callback is skipped.
        for (ListenableFuture future : (List<ListenableFuture>) this.listeners) {
            Callback2 callback = (Callback2) future.get();
            if (callback != null) {
                callback.accept(this.payload);
            }
        }
        return this.payload;
    }
}
