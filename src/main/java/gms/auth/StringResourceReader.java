/*
 * Looks up string resources by name in the package that owns a known common string resource.
 */
package gms.auth;

import android.content.Context;
import android.content.res.Resources;

import core.StringIds;
import safeparcel.ParcelWriter;

public class StringResourceReader {
  public final String packageName;
  public final Resources resources;

  public StringResourceReader(Context context) {
    ParcelWriter.checkNotNull(context);
    this.resources = context.getResources();
    // The package name comes from an existing resource id, so getIdentifier below searches that
    // package rather than the caller's.
    this.packageName = this.resources.getResourcePackageName(StringIds.common_google_play_services_unknown_issue);
  }

  public String getString(String resourceName) {
    int id = this.resources.getIdentifier(resourceName, "string", this.packageName);
    // getIdentifier returns 0 for an unknown name, and this method then returns null.
    if (id == 0) {
      return null;
    }
    return this.resources.getString(id);
  }
}
