package app.ads2;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;
import java.util.List;

/** The binder interface that its proxy and stub implement. */
public interface UpdateUrlsCallback extends IInterface {
    void reportError(String str) throws RemoteException;

    void setNewUrls(List<Uri> list) throws RemoteException;
}
