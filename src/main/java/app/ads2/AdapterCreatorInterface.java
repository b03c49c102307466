package app.ads2;

import android.os.IInterface;

/** The binder interface that its proxy and stub implement. */
public interface AdapterCreatorInterface extends IInterface {
    RemoteMediationAdapter createAdapter(String str);

    AdapterInfo getAdapterInfo(String str);

    boolean supportsAdapter(String str);
}
