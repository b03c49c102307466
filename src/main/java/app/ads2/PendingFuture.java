package app.ads2;

/** A ListenableFuture under the name that the render steps give it; BaseFuture is one. */
public interface PendingFuture<V> extends ListenableFuture<V> {
}
