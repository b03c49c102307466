/*
 * A future that can be extended with follow-up steps. Each chaining method builds a dependent task
 * from this one and registers it as a listener. The listener runs through an executor wrapped by
 * AppServices.Logger2.listenOn, and the method returns the new task so more steps can be chained
 * onto it. wrap turns any ListenableFuture into this type.
 */
package app.ads2;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ChainableTask<V> extends BaseFuture<V> {

    public final ChainableTask thenAccept(Function f, Executor exec) {
        if (f == null) throw new NullPointerException();
        // The acceptor is both the listener that reacts when this task completes and the task
        // handed back to the caller.
        ThenAcceptTask acceptor = new ThenAcceptTask<>(this, f);
        addListener(acceptor, AppServices.Logger2.listenOn(exec, acceptor));
        return acceptor;
    }

    public final ChainableTask onError(RpcCall errorHandler, Executor executor) {
        if (executor == null) throw new NullPointerException();
        OnErrorTask callback = new OnErrorTask<>(this, errorHandler);
        addListener(callback, AppServices.Logger2.listenOn(executor, callback));
        return callback;
    }

    public static <V> ChainableTask<V> wrap(ListenableFuture<V> source){
        // A source that already is a ChainableTask is returned as the same instance, so it gains
        // no extra forwarding layer.
        if (source instanceof ChainableTask) {
            return (ChainableTask<V>)source;
        }
        ForwardingFuture2<V> w = new ForwardingFuture2<>(source);
        return w;
    }

    public final ChainableTask delay(long amount, TimeUnit timeUnit, ScheduledExecutorService service) {
        // The timed wait is handled by the given scheduled service; the cast assumes delayFuture
        // returns a ChainableTask.
        return (ChainableTask)AppServices.Logger2.delayFuture(this, amount, timeUnit, service);
    }

    public final ChainableTask onTypedErrorAccept(Class kind, Function errorHandler, Executor executor) {
        OnTypedErrorAcceptTask listener = new OnTypedErrorAcceptTask<>(this, kind, errorHandler);
        addListener(listener, AppServices.Logger2.listenOn(executor, listener));
        return listener;
    }

    public final ChainableTask onTypedError(Class kind, RpcCall errorHandler, Executor executor) {
        CatchingFuture callback = new CatchingFuture<>(this, kind, errorHandler);
        addListener(callback, AppServices.Logger2.listenOn(executor, callback));
        return callback;
    }
}
