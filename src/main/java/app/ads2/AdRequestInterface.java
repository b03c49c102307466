/*
 * Binder interface for an ad request: it hands back its ad service and video controller, takes a
 * listener, and is initialized from a wrapped object.
 */
package app.ads2;

import android.os.IInterface;

public interface AdRequestInterface extends IInterface {
  AdServiceInterface getAdService();

  public void initialize(Wrappers.ObjectWrapper adInfo, MarkerInterface3 markerInterface3);

  public void setListener(SafeBrowsingCallback safeBrowsingCallbackInterface);

  public NativeAdListener getVideoController();
}
