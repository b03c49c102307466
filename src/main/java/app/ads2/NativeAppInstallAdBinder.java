package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

/**
 * Binder stub. The descriptor must match the interface token the client writes, or transactions
 * are rejected. Every cast requires this to be a NativeAppInstallAdImpl.
 */
public abstract class NativeAppInstallAdBinder extends Binder2 implements NativeAppInstallAd {
  public NativeAppInstallAdBinder() {
    super("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    String s6;
    boolean flag = true;
    switch(code) {
     case 2:
     // Interface results are returned as binders.
     IInterface icon = ((NativeAppInstallAdImpl)this).getIcon();
     reply.writeNoException();
     ParcelUtil.writeBinder(reply, icon);
     return flag;
     case 3:
     s6 = ((NativeAppInstallAdImpl)this).getHeadline();
     reply.writeNoException();
     reply.writeString(s6);
     return flag;
     case 4:
     List list = ((NativeAppInstallAdImpl)this).getImages();
     reply.writeNoException();
     reply.writeList(list);
     return flag;
     case 5:
     String s5 = ((NativeAppInstallAdImpl)this).getBody();
     reply.writeNoException();
     reply.writeString(s5);
     return flag;
     case 6:
     IInterface logo = ((NativeAppInstallAdImpl)this).getLogo();
     reply.writeNoException();
     ParcelUtil.writeBinder(reply, logo);
     return flag;
     case 7:
     String callToAction = ((NativeAppInstallAdImpl)this).getCallToAction();
     reply.writeNoException();
     reply.writeString(callToAction);
     return flag;
     case 8:
     // The star rating is sent as a double.
     double starRating = ((NativeAppInstallAdImpl)this).getStarRating();
     reply.writeNoException();
     reply.writeDouble(starRating);
     return flag;
     case 9:
     String s4 = ((NativeAppInstallAdImpl)this).getStore();
     reply.writeNoException();
     reply.writeString(s4);
     return flag;
     case 10:
     String s3 = ((NativeAppInstallAdImpl)this).getAdvertiser();
     reply.writeNoException();
     reply.writeString(s3);
     return flag;
     case 11:
     Bundle bundle3 = ((NativeAppInstallAdImpl)this).getExtras();
     reply.writeNoException();
     ParcelUtil.writeBundle(reply, bundle3);
     return flag;
     // Records an impression. The reply carries only the no-exception header.
     case 12:
     ((NativeAppInstallAdImpl)this).impressionRecorder.recordImpression();
     reply.writeNoException();
     return flag;
     case 13:
     IInterface videoController = ((NativeAppInstallAdImpl)this).getVideoController();
     reply.writeNoException();
     ParcelUtil.writeBinder(reply, videoController);
     return flag;
     case 14:
     // Codes 14–16 read one Bundle argument from data before acting.
     Bundle trackedBundle = ParcelUtil.readParcelable(data, Bundle.CREATOR);
     ((NativeAppInstallAdImpl)this).trackView(trackedBundle);
     reply.writeNoException();
     return flag;
     case 15:
     Bundle bundle2 = ParcelUtil.readParcelable(data, Bundle.CREATOR);
     // The click result is returned as a boolean.
     boolean z = ((NativeAppInstallAdImpl)this).performClick(bundle2);
     reply.writeNoException();
     ParcelUtil.writeBoolean(reply, z);
     return flag;
     case 16:
     Bundle bundle1 = ParcelUtil.readParcelable(data, Bundle.CREATOR);
     ((NativeAppInstallAdImpl)this).untrackView(bundle1);
     reply.writeNoException();
     return flag;
     case 17:
     IInterface mediaView = ((NativeAppInstallAdImpl)this).getMediaView();
     reply.writeNoException();
     ParcelUtil.writeBinder(reply, mediaView);
     return flag;
     case 18:
     IInterface adChoices = ((NativeAppInstallAdImpl)this).getAdChoices();
     reply.writeNoException();
     ParcelUtil.writeBinder(reply, adChoices);
     return flag;
     case 19:
     // Returns the stored adapter class name field directly.
     String s2 = ((NativeAppInstallAdImpl)this).adapterClassName;
     reply.writeNoException();
     reply.writeString(s2);
     return flag;
     // Unknown codes return false, so the transaction counts as unhandled.
     default:
     return false;
    }
  }
}
