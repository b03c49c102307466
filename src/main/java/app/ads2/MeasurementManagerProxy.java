/*
 * Binder proxy fixed to the measurement manager's interface descriptor.
 */
package app.ads2;

import android.os.IBinder;

public final class MeasurementManagerProxy extends BinderProxy implements MediationAdBinder {
    public MeasurementManagerProxy(IBinder iBinder) {
        // The descriptor string has to match the one the remote side uses.
        super(iBinder, "com.google.android.gms.ads.measurement.IMeasurementManager");
    }
}
