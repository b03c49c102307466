/*
 * Copies its stored extras into each bundle it is given, overwriting matching keys; with null
 * extras the bundle is left unchanged.
 */
package app.ads2;

import android.os.Bundle;

public final class BundleMerger implements Callback2<Bundle> {

  public final Bundle extras;

  public BundleMerger(Bundle extras) {
    this.extras = extras;
  }

  @Override
  public final void accept(Bundle b) {
    if (extras != null) {
      b.putAll(extras);
    }
  }
}
