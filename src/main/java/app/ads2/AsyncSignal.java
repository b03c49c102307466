/*
 * Source of a signal value delivered asynchronously as a listenable future.
 */
package app.ads2;

public interface AsyncSignal<V> {
    ListenableFuture<V> getSignal();
}
