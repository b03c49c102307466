/*
 * Client-side proxy for CertData under its fixed descriptor. It sends transaction 1 for the
 * certificate and transaction 2 for the type.
 */
package gms.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.ServiceProxy;
import app.text.Helpers;
import wrapper.IObjectWrapper;

public final class CertDataProxy extends ServiceProxy implements CertData {
  public CertDataProxy(IBinder binder) {
    super(binder, "com.google.android.gms.common.internal.ICertData");
  }

  @Override
  public final IObjectWrapper getCertificate() throws RemoteException {
    return Helpers.readInterface(transact(1, obtainParcel()));
  }

  @Override
  public final int getCertType() throws RemoteException {
    // The reply is recycled after its single int has been read.
    Parcel parcel = transact(2, obtainParcel());
    int result = parcel.readInt();
    parcel.recycle();
    return result;
  }
}
