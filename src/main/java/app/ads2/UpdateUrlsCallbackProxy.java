/*
 * A client Binder proxy for the update-URLs callback descriptor. It sends a list of Uris with
 * transaction code 1 or an error string with code 2.
 */
package app.ads2;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class UpdateUrlsCallbackProxy extends BinderProxyBase implements UpdateUrlsCallback {
  public UpdateUrlsCallbackProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
  }

  public final void reportError(String str) throws RemoteException {
    Parcel obtainParcel = obtainParcel();
    obtainParcel.writeString(str);
    transact(2, obtainParcel);
  }

  public final void setNewUrls(List<Uri> list) throws RemoteException {
    Parcel obtainParcel = obtainParcel();
    // writeTypedList writes the size followed by each Uri; a null list is written as size -1.
    obtainParcel.writeTypedList(list);
    transact(1, obtainParcel);
  }
}
