package app.ads2;

import android.os.IInterface;

/** The binder interface that its proxy and stub implement. */
public interface MediaContent extends IInterface {
    /** The main image as a wrapped drawable. */
    Wrappers.WrappedObject getImage() throws android.os.RemoteException;
}
