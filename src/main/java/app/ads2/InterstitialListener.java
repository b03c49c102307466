package app.ads2;

import android.os.RemoteException;

/** The remote listener that RemoteCallbackProxy hands each app event (name and data) on to. */
public interface InterstitialListener {
    void onSignal(String key, String value) throws RemoteException;
}
