package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface that receives a string result.
 */
public interface ResultListener extends IInterface {
  void onResult(String result) throws RemoteException;
}
