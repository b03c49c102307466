package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/** The binder interface that its proxy and stub implement; a remote call may fail. */
public interface VideoLifecycleCallbacks extends IInterface {
    void onVideoEnd() throws RemoteException;

    void onVideoMuteChanged(boolean muted) throws RemoteException;

    void onVideoPause() throws RemoteException;

    void onVideoPlay() throws RemoteException;

    void onVideoStart() throws RemoteException;
}
