package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Generic AIDL stub.
 *
 * <p>To define a stub for a custom AIDL interface, extend this class directly.
 */
public class BinderStub extends Binder implements IInterface {

  public BinderStub(String descriptor) {
    attachInterface(this, descriptor);
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  /** Invoked whenever an IPC method call happens. */
  public boolean dispatchTransact(int code, Parcel data) {
    throw null;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // Codes above LAST_CALL_TRANSACTION are system transactions that Binder handles first.
    // Unhandled ones still reach dispatchTransact.
    if (code > IBinder.LAST_CALL_TRANSACTION) {
      if (super.onTransact(code, data, reply, flags)) {
        return true;
      }
    } else {
      // User calls must carry this interface token, or enforceInterface throws.
      data.enforceInterface(getInterfaceDescriptor());
    }
    if (dispatchTransact(code, data)) {
      return true;
    }
    return false;
  }
}
