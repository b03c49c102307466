package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

/** The binder interface that its proxy and stub implement. */
public interface AdLoaderBuilderCreator extends IInterface {
    IBinder newAdLoaderBuilder(Wrappers.WrappedObject context, String adUnitId, AdapterCreatorInterface config, int clientVersion);
}
