package app.ads2;

import android.os.Bundle;

/** Consumes a bundle result. */
public interface BundleCallback2 {
  /**
   * Implementations receive a string and a Bundle, and this interface sets no null rules.
   */
  void onResult(String str, Bundle b);
}
