package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/** The binder interface that its proxy and stub implement. */
public interface AdClickListener extends IInterface {
    void onAdClicked() throws RemoteException;
}
