package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/** The binder interface that its proxy and stub implement. */
public interface AdapterCreatorInterface extends IInterface {
    AdServiceInterface4 createAdapter(String str) throws RemoteException;

    AdapterInfo getAdapterInfo(String str) throws RemoteException;

    boolean supportsAdapter(String str) throws RemoteException;
}
