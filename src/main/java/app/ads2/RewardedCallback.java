package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/** The binder interface that its proxy and stub implement. */
public interface RewardedCallback extends IInterface {
    void onEvent(String eventName) throws RemoteException;
}
