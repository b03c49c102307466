/*
 * Each provide call returns an already-completed future holding the shared NullResult singleton.
 */
package app.ads2;

public final class ConstantSupplier
   implements AsyncProvider <NullResult> {
  public static final AsyncProvider INSTANCE = new ConstantSupplier();

  @Override
  public ListenableFuture <NullResult> provide() {
    return AppServices.logger.immediateFuture(NullResult.INSTANCE);
  }
}
