/*
 * Adds the stored version string to a request bundle under "omid_v", leaving the bundle untouched
 * when the version is null.
 */
package app.ads2;

import android.os.Bundle;

public final class OmidBundler
   implements Callback2 <Bundle> {
  public final String omidVersion;

  public OmidBundler(String omidVersion) {
    this.omidVersion = omidVersion;
  }

  @Override
  public void accept(Bundle request) {
    if (omidVersion != null) {
      request.putString("omid_v", omidVersion);
    }
  }
}
