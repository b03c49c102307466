/*
 * Binder-style callback for playback events such as stopping, seeking with an int argument and
 * item changes that carry AppEventData; every method may throw RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface PlaybackCallback extends IInterface {
    void onStop() throws RemoteException;

    void onSeek(int i) throws RemoteException;

    void onItemChanged(AppEventData appEventData) throws RemoteException;

    void onResume() throws RemoteException;

    void onPause() throws RemoteException;

    void onSkip() throws RemoteException;

    void onPrevious() throws RemoteException;

    void onNext() throws RemoteException;
}
