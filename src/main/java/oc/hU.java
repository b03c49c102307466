package oc;

import java.util.List;

/** A future whose value is the list of the values of several futures. */
public final class hU<V>
    extends eU<V, List<V>> {

  /**
   * try__3() runs as the last constructor step, after the superclass constructor.
   */
  public hU(
      app.config2.ImmutableCollection<? extends app.ads2.ListenableFuture<? extends V>> futures,
      boolean allMustSucceed) {
    super(futures, allMustSucceed);
    try__3();
  }
}
