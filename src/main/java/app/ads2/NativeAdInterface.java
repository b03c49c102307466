package app.ads2;

import android.os.IInterface;

import java.util.List;

/**
 * Read side of a native ad's assets; each getter returns one field, such as headline, body or star
 * rating.
 */
public interface NativeAdInterface extends IInterface {
  List getImages();

  String getAdvertiser();

  NativeAdImage getAttribution();

  List getAttributionImages();

  String getBody();

  String getCallToAction();

  AdChoicesInfoProxy getIcon();

  Wrappers.ObjectWrapper getMediaContentWrapper();

  String getHeadline();

  String getPrice();

  Wrappers.ObjectWrapper getMediaView();

  String getStore();

  VideoController getVideoController();

  double getStarRating();
}
