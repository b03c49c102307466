/*
 * Binder stub for an initialization callback. asInterface returns the local ListCallback when the
 * binder lives in this process and a proxy otherwise, and dispatchTransaction unpacks incoming
 * calls.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public abstract class InitializationCallbackStub extends ParcelStub implements ListCallback {
  public InitializationCallbackStub() {
    super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
  }

  public static ListCallback asInterface(IBinder binder) {
    // A null binder yields null rather than a proxy.
    if (binder == null) {
      return null;
    }
    IInterface binderIInterface =
        binder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    return binderIInterface instanceof ListCallback
        ? (ListCallback) binderIInterface
        : new InitializationCallbackProxy(binder);
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // Code 1 carries a typed list of FlagsData, which is passed to onUpdate; any other code
    // returns false as unhandled.
    if (code == 1) {
      ArrayList<FlagsData> infoList = data.createTypedArrayList(FlagsData.CREATOR);
      onUpdate(infoList);
      reply.writeNoException();
      return true;
    }
    return false;
  }
}
