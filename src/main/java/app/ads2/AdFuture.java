package app.ads2;

/** A ListenableFuture under the name that the ad loaders give it; BaseFuture is one. */
public interface AdFuture<V> extends ListenableFuture<V> {
}
