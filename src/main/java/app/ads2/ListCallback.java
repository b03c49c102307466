/*
 * Binder interface that receives updated flag data lists; calls may throw RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ListCallback extends IInterface {
    void onUpdate(List<FlagsData> flags) throws RemoteException;
}
