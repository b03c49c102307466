/*
 * Supplies a Bundle callback at once if a FlagHolder was given, otherwise null.
 */
package app.ads2;

import android.os.Bundle;

public final class SignalsSupplier implements AsyncProvider<Callback2<Bundle>> {

  public final boolean hasBundle;

  public SignalsSupplier(FlagHolder bundle) {
    // Only whether the holder is present is kept; the holder itself is not stored.
    this.hasBundle = bundle != null;
  }

  @Override
  public final ListenableFuture<Callback2<Bundle>> provide() {
    // The future is already complete when returned, holding PrefetchFlagWriter.INSTANCE or null.
    return AppServices.Logger2.immediateFuture(hasBundle ? PrefetchFlagWriter.INSTANCE : null);
  }
}
