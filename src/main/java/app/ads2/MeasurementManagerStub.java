/*
 * Binder base for the measurement-manager interface, keyed by one fixed descriptor string.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MeasurementManagerStub extends Binder2 implements MediationAdBinder {
    /**
     * Returns null for a null binder. If queryLocalInterface finds a MediationAdBinder in this
     * process, that local object is returned; otherwise the result is a MeasurementManagerProxy
     * wrapping the remote binder.
     */
    public static MediationAdBinder asInterface(IBinder obj) {
        MediationAdBinder api;
        if (obj == null) {
            return null;
        }
        IInterface iInterface = obj.queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
        if (iInterface instanceof MediationAdBinder) {
            api = (MediationAdBinder) iInterface;
        } else {
            api = new MeasurementManagerProxy(obj);
        }
        return api;
    }

    protected MeasurementManagerStub() {
        super("com.google.android.gms.ads.measurement.IMeasurementManager");
    }
}
