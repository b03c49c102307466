/*
 * Binder interface delivering one string message. The call may throw RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface StringCallbackInterface extends IInterface {
    void onMessage(String message) throws RemoteException;
}
