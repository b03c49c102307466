/*
 * Binder proxy bound to the ISignalCallback interface descriptor that declares no methods of its
 * own.
 */
package app.ads2;

import android.os.IBinder;

public final class SignalCallbackProxy extends BinderProxy implements MarkerService {
    public SignalCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.signals.ISignalCallback");
    }
}
