/*
 * Client-side binder proxy that asks a remote creator for an offline utils object and turns the
 * binder it gets back into a usable interface.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** Binder proxy for the offline utils creator service. */
public final class OfflineUtilsCreatorProxy extends BinderProxy implements ServiceInterface {
  public OfflineUtilsCreatorProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
  }

  /**
   * The two interfaces are written first and then an int, in the order the remote side reads them,
   * before sending transaction code 1.
   */
  public final MediaResultCallback createOfflineUtils(Wrappers.ObjectWrapper context, AdapterCreatorInterface offlineParams, int clientJarVersion) {
    Parcel data = obtainData();
    ParcelBinder.writeInterface(data, context);
    ParcelBinder.writeInterface(data, offlineParams);
    // The int slot is filled with this fixed value.
    data.writeInt(203404000);
    Parcel reply = transactAndRead(1, data);
    IBinder binder = reply.readStrongBinder();
    MediaResultCallback offlineUtilsProxy;
    // A null binder in the reply gives null; a local implementation is used directly, and anything
    // else is wrapped in an OfflineUtilsProxy.
    if (binder == null) {
      offlineUtilsProxy = null;
    } else {
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
      if (localInterface instanceof MediaResultCallback) {
        offlineUtilsProxy = (MediaResultCallback) localInterface;
      } else {
        offlineUtilsProxy = new OfflineUtilsProxy(binder);
      }
    }
    // The reply is recycled only after the binder has been read from it.
    reply.recycle();
    return offlineUtilsProxy;
  }
}
