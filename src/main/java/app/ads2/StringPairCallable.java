/*
 * Combines the results of two string futures into one StringPair.
 */
package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/* Callable that creates a StringPair with the given futures. */
public final class StringPairCallable implements Callable {
  public final ListenableFuture firstFuture;
  public final ListenableFuture secondFuture;

  public StringPairCallable(ListenableFuture firstFuture, ListenableFuture secondFuture) {
    this.firstFuture = firstFuture;
    this.secondFuture = secondFuture;
  }

  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    return new StringPair((String) firstFuture.get(), (String) secondFuture.get());
  }
}
