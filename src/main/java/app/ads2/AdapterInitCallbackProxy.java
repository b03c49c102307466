/*
 * Client-side binder proxy that forwards a log message to a remote adapter-initialization
 * callback.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

public final class AdapterInitCallbackProxy extends BinderProxy implements LogCallback {
    public AdapterInitCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
    }

    @Override
    public final void logMessage(String message) {
        Parcel parcel = obtainParcel();
        parcel.writeString(message);
        // Transaction code 3 carries the written message string to the remote side.
        transact(3, parcel);
    }
}
