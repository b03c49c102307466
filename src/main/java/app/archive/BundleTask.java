/*
 * Defers a PackManager call on a Bundle until get() runs: the two-argument constructor sets mode
 * 0, which returns getPackInfo, and the marker constructor sets mode 1, which returns
 * processBundle.
 */
package app.archive;

import android.os.Bundle;

public final class BundleTask implements ValueSupplier {
  public final int mode;
  public final PackManager manager;
  public final Bundle bundle;

  public BundleTask(PackManager manager, Bundle bundle) {
    mode = 0;
    this.manager = manager;
    this.bundle = bundle;
  }

  public BundleTask(PackManager manager, Bundle bundle, byte[] marker) {
    mode = 1;
    this.manager = manager;
    this.bundle = bundle;
  }

  @Override
  public Object get() {
    if (mode != 0) {
      return manager.processBundle(this.bundle);
    }
    return manager.getPackInfo(this.bundle);
  }
}
