/*
 * Pairs an Analytics object's tracking URL list with a UrlOpener; isTracked starts false.
 */
package app.ads2;

import java.util.List;

public final class TrackingInfo implements Marker12 {
  public final List<String> urls;
  public final UrlOpener listener;

  public boolean isTracked;

  public TrackingInfo(Analytics serializer, UrlOpener listener) {
    this.urls = serializer.trackingUrls;
    this.listener = listener;
  }
}
