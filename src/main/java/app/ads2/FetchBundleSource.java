/*
 * Returns an already completed result holding a new, empty `Bundle`, whatever context is passed.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;

public final class FetchBundleSource implements BundleProvider2 {
  @Override
  public final AsyncResult<Bundle> fetchBundle(Context context) {
    return AppServices.Logger2.immediateFuture(new Bundle());
  }
}
