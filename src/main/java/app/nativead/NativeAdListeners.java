package app.nativead;

/** Marker interfaces for native ad listeners. */
public interface NativeAdListeners {

  /**
   * Neither interface declares methods; they serve purely as type markers.
   */
  public interface ImpressionListenerMarker {}

  public interface ClickListenerMarker {}
}
