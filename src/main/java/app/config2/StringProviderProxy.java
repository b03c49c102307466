/*
 * Binder proxy that binds the given IBinder to a fixed remote interface descriptor and inherits
 * all call handling from RemoteProxy.
 */
package app.config2;

import android.os.IBinder;

public final class StringProviderProxy extends RemoteProxy implements RemoteEventHandler {
    public StringProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }
}
