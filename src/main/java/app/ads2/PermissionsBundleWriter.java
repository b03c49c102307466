package app.ads2;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Adds the list of Android permissions to a request bundle.
 */
public final class PermissionsBundleWriter implements Callback2 {
  public final ArrayList permissions;

  public PermissionsBundleWriter(ArrayList arrayList) {
    this.permissions = arrayList;
  }

  @Override
  public void accept(Object obj) {
    // The target must be a Bundle. An earlier value under "android_permissions" is replaced.
    ArrayList arrayList = this.permissions;
    ((Bundle) obj).putStringArrayList("android_permissions", arrayList);
  }
}
