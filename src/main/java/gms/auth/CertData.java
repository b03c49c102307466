/*
 * Binder interface exposing a certificate as an IObjectWrapper and an int certificate type.
 */
package gms.auth;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.IObjectWrapper;

public interface CertData
    extends IInterface {
  IObjectWrapper getCertificate()
      throws RemoteException;

  int getCertType()
      throws RemoteException;
}
