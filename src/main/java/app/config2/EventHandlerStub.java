/*
 * Routes binder transactions received under the event handler proxy descriptor by their code. Code
 * 1 unmarshals two strings, a Bundle and a long into logEvent, and code 2 replies with id(). Any
 * other code returns false, so the transaction counts as unhandled.
 */
package app.config2;

import android.os.Bundle;
import android.os.Parcel;

/** Binder stub that dispatches calls of the measurement event handler proxy interface. */
public abstract class EventHandlerStub extends RpcBinder implements EventHandlerApi {
  public EventHandlerStub() {
    super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags) {
    // The casts require the concrete subclass to be a CallbackHost.EventHandlerProxy; any other
    // subclass fails with ClassCastException.
    switch (code) {
      case 1:
        ((CallbackHost.EventHandlerProxy) this).logEvent(in.readString(), in.readString(), app.ads2.ParcelUtil.readParcelable(in, Bundle.CREATOR), in.readLong());
        // The no-exception header must come before the payload, because the caller reads the
        // exception status before reading the int.
        out.writeNoException();
        break;
      case 2:
        int id = ((CallbackHost.EventHandlerProxy) this).id();
        out.writeNoException();
        out.writeInt(id);
        break;
      default:
        return false;
    }
    return true;
  }
}
