/*
 * Carries this callback's one call across the binder: onUpdate writes the FlagsData list into a
 * parcel from obtainParcel and passes it to transactVoid.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

/** Binder proxy for IInitializationCallback: code 1 carries the adapters' states. */
public final class InitializationCallbackProxy extends BinderProxy implements ListCallback {
    public InitializationCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    @Override
    public void onUpdate(List<FlagsData> flags) {
        Parcel data = obtainParcel();
        data.writeTypedList(flags);
        transactVoid(1, data);
    }
}
