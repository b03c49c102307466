package app.ads2;

import android.os.RemoteException;

/** The remote listener that RemoteCallbackProxy hands each RewardEvent on to. */
public interface RewardedListener {
    void onEvent(RewardEvent action) throws RemoteException;
}
