/*
 * Binder client proxy: newAdLoaderBuilder packs its arguments into a parcel, sends transaction
 * code 1 to the remote creator, and returns the strong binder read from the reply, recycling the
 * reply afterward.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

public final class AdLoaderBuilderCreatorProxy extends ParcelBinderProxy implements AdLoaderBuilderCreator {
  public AdLoaderBuilderCreatorProxy(IBinder impl) {
    super(impl, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
  }

  public IBinder newAdLoaderBuilder(Wrappers.WrappedObject context, String adUnitId,
                            AdapterCreatorInterface config, int clientVersion) {
    // Order matters: context wrapper, ad unit id, config wrapper, then version, in the order the
    // remote side reads them.
    Parcel data = obtainParcel();
    ParcelUtil.writeWrapper(data, context);
    data.writeString(adUnitId);
    ParcelUtil.writeWrapper(data, config);
    // A fixed client version is sent regardless of the argument.
    data.writeInt(203404000);
    Parcel reply = transact(/* code= */ 1, data);
    IBinder loader = reply.readStrongBinder();
    reply.recycle();
    return loader;
  }
}
