/*
 * Base Binder that registers itself as the local interface under a descriptor and filters incoming
 * transactions before subclass dispatch. Codes above 16777215 (0x00FFFFFF, Binder's last user
 * transaction code) go to Binder's own handling. Lower codes must carry the matching interface
 * token before dispatchTransaction runs.
 */
package app.config2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RpcBinder extends Binder implements IInterface {

  public RpcBinder(String descriptor) {
    // Makes queryLocalInterface with this descriptor return this object, so same-process callers
    // skip parceling.
    this.attachInterface(this, descriptor);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  public boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags) {
    // Subclasses override this, and the base body throws NullPointerException.
    throw null;
  }

  @Override
  public boolean onTransact(int code, Parcel in, Parcel out, int flags) throws RemoteException {
    boolean intercepted;
    // System codes that Binder does not handle still fall through to dispatchTransaction.
    if (code > 16777215) { // Internal transactions
      intercepted = super.onTransact(code, in, out, flags);
    } else {
      // Throws SecurityException when the caller's interface token differs from this binder's
      // descriptor.
      in.enforceInterface(this.getInterfaceDescriptor());
      intercepted = false;
    }
    if (intercepted) {
      return true;
    }
    return dispatchTransaction(code, in, out, flags);
  }
}
