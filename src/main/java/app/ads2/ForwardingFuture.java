/*
 * Wraps a ListenableFuture so that every Future and listener call, cancellation included, goes
 * straight to the delegate. toString reports a caller-chosen label instead of the delegate's own
 * text. The owner and label are fixed at construction and never reach the delegate.
 */
package app.ads2;

import app.text.Helpers;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingFuture<E, V> implements ListenableFuture<V> {
  public final E owner;
  public final String label;
  public final ListenableFuture<V> delegate;

  public ForwardingFuture(E owner,
      String label,
      ListenableFuture<V> delegate) {
    this.owner = owner;
    this.label = label;
    this.delegate = delegate;
  }

  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    return this.delegate.cancel(mayInterruptIfRunning);
  }

  @Override
  public final void addListener(Runnable listener, Executor executor) {
    this.delegate.addListener(listener, executor);
  }

  @Override
  public final V get() throws InterruptedException, ExecutionException {
    return this.delegate.get();
  }

  @Override
  public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    return this.delegate.get(timeout, unit);
  }

  @Override
  public final boolean isCancelled() {
    return this.delegate.isCancelled();
  }

  @Override
  public final boolean isDone() {
    return this.delegate.isDone();
  }

  @Override
  public final String toString() {
    String label = this.label;
    // The hash comes from this wrapper, not from the delegate, so two wrappers around one future
    // print differently; for example, label "load" with identity hash 4711 gives "load@4711".
    int hashCode = System.identityHashCode(this);
    StringBuilder sb = new StringBuilder(Helpers.lengthOffset(label, 12));
    sb.append(label);
    sb.append("@");
    sb.append(hashCode);
    return sb.toString();
  }
}
