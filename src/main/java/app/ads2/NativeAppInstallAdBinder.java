/*
 * Server side of a Binder interface for an app-install native ad. It maps each transaction code to
 * one abstract getter or action, and a subclass supplies the ad's data. Every handled code writes
 * the no-exception header to the reply before any payload, then returns true. Codes 14 to 16 first
 * read a Bundle argument from the incoming parcel. Code 1 and any code outside 2 to 19 are not
 * handled here and return false.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

/**
 * Binder stub. The descriptor must match the interface token the client writes, or transactions
 * are rejected. Its subclass answers the calls that it dispatches.
 */
public abstract class NativeAppInstallAdBinder extends Binder2 implements NativeAppInstallAd {
  public NativeAppInstallAdBinder() {
    super("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    String s6;
    // Stays true; each handled case returns it, and only the default branch returns false.
    boolean flag = true;
    switch(code) {
     case 2:
     IInterface icon = getIcon();
     // The status header must precede the payload, because the client reads it first and then the
     // value.
     reply.writeNoException();
     ParcelUtil.writeBinder(reply, icon);
     return flag;
     case 3:
     s6 = getHeadline();
     reply.writeNoException();
     reply.writeString(s6);
     return flag;
     case 4:
     List list = getImages();
     reply.writeNoException();
     reply.writeList(list);
     return flag;
     case 5:
     String s5 = getBody();
     reply.writeNoException();
     reply.writeString(s5);
     return flag;
     case 6:
     IInterface logo = getLogo();
     reply.writeNoException();
     ParcelUtil.writeBinder(reply, logo);
     return flag;
     case 7:
     String callToAction = getCallToAction();
     reply.writeNoException();
     reply.writeString(callToAction);
     return flag;
     case 8:
     double starRating = getStarRating();
     reply.writeNoException();
     reply.writeDouble(starRating);
     return flag;
     case 9:
     String s4 = getStore();
     reply.writeNoException();
     reply.writeString(s4);
     return flag;
     case 10:
     String s3 = getAdvertiser();
     reply.writeNoException();
     reply.writeString(s3);
     return flag;
     case 11:
     Bundle bundle3 = getExtras();
     reply.writeNoException();
     ParcelUtil.writeBundle(reply, bundle3);
     return flag;
     case 12:
     recordImpression();
     reply.writeNoException();
     return flag;
     case 13:
     IInterface videoController = getVideoController();
     reply.writeNoException();
     ParcelUtil.writeBinder(reply, videoController);
     return flag;
     case 14:
     // The Bundle argument is read from the request parcel before the call; the reply carries only
     // the header.
     Bundle trackedBundle = ParcelUtil.readParcelable(data, Bundle.CREATOR);
     trackView(trackedBundle);
     reply.writeNoException();
     return flag;
     case 15:
     Bundle bundle2 = ParcelUtil.readParcelable(data, Bundle.CREATOR);
     boolean z = performClick(bundle2);
     reply.writeNoException();
     // The click result is written as a boolean after the header.
     ParcelUtil.writeBoolean(reply, z);
     return flag;
     case 16:
     Bundle bundle1 = ParcelUtil.readParcelable(data, Bundle.CREATOR);
     untrackView(bundle1);
     reply.writeNoException();
     return flag;
     case 17:
     IInterface mediaView = getMediaView();
     reply.writeNoException();
     ParcelUtil.writeBinder(reply, mediaView);
     return flag;
     case 18:
     IInterface adChoices = getAdChoices();
     reply.writeNoException();
     ParcelUtil.writeBinder(reply, adChoices);
     return flag;
     case 19:
     String s2 = getAdapterClassName();
     reply.writeNoException();
     reply.writeString(s2);
     return flag;
     default:
     // Unrecognized codes, including 1, return false and write nothing to the reply.
     return false;
    }
  }

  public abstract IInterface getIcon();

  public abstract String getHeadline();

  public abstract List getImages();

  public abstract String getBody();

  public abstract IInterface getLogo();

  public abstract String getCallToAction();

  public abstract double getStarRating();

  public abstract String getStore();

  public abstract String getAdvertiser();

  public abstract Bundle getExtras();

  public abstract void recordImpression();

  public abstract IInterface getVideoController();

  public abstract void trackView(Bundle bundle);

  public abstract boolean performClick(Bundle bundle);

  public abstract void untrackView(Bundle bundle);

  public abstract IInterface getMediaView();

  public abstract IInterface getAdChoices();

  public abstract String getAdapterClassName();
}
