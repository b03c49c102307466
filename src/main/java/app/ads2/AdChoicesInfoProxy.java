package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** The ad-choices (attribution) info of a native ad: its text (code 2) and images (code 3). */
public interface AdChoicesInfoProxy extends IInterface {
    String getText() throws RemoteException;

    List<NativeAdImage> getEntries() throws RemoteException;
}
