/*
 * Client-side binder proxy that calls a remote native custom template ad interface. Each method
 * gets a request parcel from obtainParcel, sends it with a fixed transaction code (9, 10 or 4),
 * and reads one result from the reply.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Binder proxy for the native custom template ad interface.
 */
public final class CustomTemplateAdProxy extends BinderProxy
    implements NativeAppInstallAdMapperInterface{

  public CustomTemplateAdProxy(IBinder binder) {
    // The interface descriptor string is handed to the base proxy together with the binder.
    super(binder, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
  }

  @Override
  public final Wrappers.ObjectWrapper getWrappedView() {
    int transactionCode = 9;
    Parcel data = obtainParcel();
    Parcel reply = transact(transactionCode, data);
    // The reply is turned back into an object wrapper by the shared interface reader.
    Wrappers.ObjectWrapper readResult = AdsModule.Helpers.readInterface(reply);
    return readResult;
  }

  @Override
  public final boolean trackView(Wrappers.ObjectWrapper containerView) {
    Parcel data = obtainParcel();
    // The container view wrapper has to be written before transact, because the request parcel is
    // sent with it.
    ParcelUtil.writeWrapper(data, containerView);
    Parcel reply = transact(10, data);
    boolean result = ParcelUtil.readBoolean(reply);
    reply.recycle();
    return result;
  }

  @Override
  public final String getMediationAdapterClassName() {
    // The request carries no arguments, so the fresh parcel is sent as is.
    Parcel reply = transact(4, obtainParcel());
    String result = reply.readString();
    reply.recycle();
    return result;
  }

}
