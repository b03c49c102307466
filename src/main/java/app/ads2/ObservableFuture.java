package app.ads2;

/** A ListenableFuture under the name that safe browsing gives it; BaseFuture is one. */
public interface ObservableFuture<V> extends ListenableFuture<V> {
}
