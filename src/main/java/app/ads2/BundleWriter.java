/*
 * Callback that writes the token into a Bundle under "gct", adding "de" as "1" only when
 * debugEnabled is true.
 */
package app.ads2;

import android.os.Bundle;

public final class BundleWriter implements Callback2 {
  public final String token;
  public final boolean debugEnabled;

  public BundleWriter(String token, boolean debugEnabled) {
    this.token = token;
    this.debugEnabled = debugEnabled;
  }

  @Override
  public void accept(Object t) {
    // Any non-Bundle argument throws ClassCastException before anything is written.
    Bundle bundle = (Bundle) t;
    bundle.putString("gct", token);
    if (debugEnabled) {
      bundle.putString("de", "1");
    }
  }
}
