package app.ads2;

import java.util.concurrent.Executor;

/**
 * A {@link ListenableFuture} which forwards adding listeners, and every other call,
 * to another {@link ListenableFuture} instance.
 */
public class ForwardingFuture3<V> extends StringWrapper implements ListenableFuture<V> {
    
  public final ListenableFuture<V> delegate;
  
  public ForwardingFuture3(ListenableFuture<V> future) {
    // Initialize the future. If the future is null, throw a NullPointerException.
    if (future == null) {
      // A null delegate is rejected here, so addListener never meets a null delegate.
      throw new NullPointerException();
    }
    this.delegate = future;
  }
  
  @Override
  public void addListener(Runnable runnable,
      Executor executor) {
    delegate.addListener(runnable, executor);
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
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
  public V get() throws InterruptedException, java.util.concurrent.ExecutionException {
    return delegate.get();
  }

  @Override
  public V get(long timeout, java.util.concurrent.TimeUnit unit) throws InterruptedException,
      java.util.concurrent.ExecutionException, java.util.concurrent.TimeoutException {
    return delegate.get(timeout, unit);
  }
}
