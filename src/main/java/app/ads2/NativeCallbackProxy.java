/*
 * Forwards a string notification to a remote callback through Binder.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

public final class NativeCallbackProxy extends BinderProxyBase implements MessageListener {
    public NativeCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
    }

    @Override
    public final void notifyMessage(String notification) {
        Parcel parcel = obtainParcel();
        parcel.writeString(notification);
        // Sends the parcel as transaction code 2, which the receiving side must map to this call.
        sendParcel(2, parcel);
    }
}
