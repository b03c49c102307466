package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

/** A stub class for the offline utils creator binder interface. */
public abstract class OfflineUtilsCreatorStub extends Binder2 implements ServiceInterface {
    /**
     * Casts an {@link IBinder} object into a related {@link ServiceInterface} if the
     * {@link IBinder} implements an AIDL stub for the {@link ServiceInterface}.
     */
    public static ServiceInterface asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface iinterface =
                binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
        if (iinterface instanceof ServiceInterface) return (ServiceInterface) iinterface;
        return new OfflineUtilsCreatorProxy(binder);
    }

    protected OfflineUtilsCreatorStub() {
        super(null);
    }
}
