/*
 * Wraps a ListenableFuture so it can be used as a ChainableTask. Each future method is passed
 * straight to the wrapped future, so completion, cancellation and listeners all live on the
 * delegate and the wrapper keeps no state of its own.
 */
package app.ads2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Gives a plain ListenableFuture the chaining methods of ChainableTask; every call goes to it. */
public final class ForwardingFuture2<V> extends ChainableTask<V> {
    public final ListenableFuture<V> delegate;

    public ForwardingFuture2(ListenableFuture<V> delegate) {
        // A null delegate is refused here, when wrapping, instead of at the first forwarded call.
        this.delegate = Services.Logger2.checkNotNull(delegate);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling the wrapper cancels the wrapped future itself, and every other holder of that
        // future sees it.
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
