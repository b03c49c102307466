package app.ads2;

import java.util.List;

/** A future whose value is the list of the values of several futures. */
public final class ListFuture<V>
    extends CollectionFuture<V, List<V>> {

  /**
   * init() runs as the last constructor step, after the superclass constructor.
   */
  public ListFuture(
      app.config2.ImmutableCollection<? extends app.ads2.ListenableFuture<? extends V>> futures,
      boolean allMustSucceed) {
    super(futures, allMustSucceed);
    init();
  }
}
