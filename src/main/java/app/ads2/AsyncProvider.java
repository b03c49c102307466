/*
 * Contract for producing a value of type S asynchronously, returned as a ListenableFuture.
 */
package app.ads2;

public interface AsyncProvider<S extends Callback2> {
  ListenableFuture<S> provide();
}
