/*
 * Function that resolves a template string against one fixed URI through Lookups.lookup.
 */
package app.ads2;

import android.net.Uri;

public final class UriLookupFunction implements Function<String, TargetingLookup> {
  public final Uri uri;

  /**
   * Only the URI is kept; the lookups argument is discarded.
   */
  public UriLookupFunction(Lookups lookups, Uri uri) {
    this.uri = uri;
  }

  @Override
  public final TargetingLookup apply(String template) {
    return Lookups.lookup(uri, template);
  }
}
