/*
 * A binder interface for a native ad image exposing a drawable handle, scale, height, width and
 * URI. Each one is read remotely and may throw RemoteException.
 */
package app.ads2;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

public interface NativeAdImage extends IInterface {
    RemoteObjectHandle getDrawableWrapper() throws RemoteException;

    double getScale() throws RemoteException;

    int getHeight() throws RemoteException;

    Uri getUri() throws RemoteException;

    int getWidth() throws RemoteException;
}
