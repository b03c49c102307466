package app.ads2;

/** A ListenableFuture under the name that the timed loaders give it; BaseFuture is one. */
public interface FutureValue<V> extends ListenableFuture<V> {
}
