/*
 * Sends a custom-click callback across a binder by writing the mapper's interface and the string
 * into a parcel and transacting it as call code 1.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

/** The caller's side of a custom click listener (IOnCustomClickListener), with CustomClickListenerStub's code. */
public final class CustomClickListenerProxy extends BinderProxy implements ServiceCallbackInterface {
    public CustomClickListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    }

    @Override
    public void onCallback(NativeAppInstallAdMapperInterface mapper, String value) {
        Parcel data = obtainParcel();
        ParcelUtil.writeInterface(data, mapper);
        data.writeString(value);
        // Nothing is read from the reply parcel that transact returns, so it is recycled at once.
        transact(1, data).recycle();
    }
}
