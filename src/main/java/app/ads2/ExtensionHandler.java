/*
 * BaseMarker subtype whose constructor accepts an ad view but never stores it.
 */
package app.ads2;

public final class ExtensionHandler extends BaseMarker {
  public ExtensionHandler(AdViewImpl adView) {
    super();
  }
}
