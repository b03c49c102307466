/*
 * Base for client-side binder proxies: subclasses get a parcel from obtainRequestParcel, write
 * their arguments, then call transactAndRecycle, which sends it as a one-way transaction with no
 * reply parcel and recycles it.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Generic AIDL proxy. */
public class ProxyBase implements IInterface {

  public final IBinder remoteBinder;
  public final String descriptor;

  public ProxyBase(IBinder remoteBinder, String descriptor) {
    this.remoteBinder = remoteBinder;
    this.descriptor = descriptor;
  }

  @Override
  public final IBinder asBinder() {
    return remoteBinder;
  }

  public final void transactAndRecycle(int code, Parcel data) {
    try {
      // FLAG_ONEWAY with a null reply lets the call return without waiting for the remote side to
      // handle it.
      remoteBinder.transact(code, data, null, IBinder.FLAG_ONEWAY);
    } catch (RemoteException e) {
      // sneakyThrow rethrows the checked RemoteException unwrapped, so callers need no throws
      // clause.
      throw sneakyThrow(e);
    } finally {
      // The parcel goes back to the pool even when the transaction fails, so callers must not
      // touch it afterwards.
      data.recycle();
    }
  }

  /** Sends one-way, like transactAndRecycle, but a failing binder reaches the caller as RemoteException. */
  public final void transactOneWay(int code, Parcel data) throws RemoteException {
    try {
      remoteBinder.transact(code, data, null, IBinder.FLAG_ONEWAY);
    } finally {
      data.recycle();
    }
  }

  public final Parcel obtainRequestParcel() {
    Parcel data = Parcel.obtain();
    // The token is what BinderStub.onTransact checks with enforceInterface on the receiving side.
    data.writeInterfaceToken(descriptor);
    return data;
  }

  /** Rethrows the given exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
