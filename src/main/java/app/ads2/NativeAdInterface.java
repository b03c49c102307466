/*
 * Binder interface through which a native ad's text fields, images, attribution, icon, star
 * rating, media content and video controller are read. Every getter declares RemoteException,
 * because the interface extends IInterface and calls may reach another process.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface NativeAdInterface extends IInterface {
  List getImages() throws RemoteException;

  String getAdvertiser() throws RemoteException;

  NativeAdImage getAttribution() throws RemoteException;

  List getAttributionImages() throws RemoteException;

  String getBody() throws RemoteException;

  String getCallToAction() throws RemoteException;

  AdChoicesInfoProxy getIcon() throws RemoteException;

  Wrappers.ObjectWrapper getMediaContentWrapper() throws RemoteException;

  String getHeadline() throws RemoteException;

  String getPrice() throws RemoteException;

  Wrappers.ObjectWrapper getMediaView() throws RemoteException;

  String getStore() throws RemoteException;

  VideoController getVideoController() throws RemoteException;

  double getStarRating() throws RemoteException;
}
