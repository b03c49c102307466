package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

/** The caller's side of an app install ad's load listener, with AppInstallAdLoadedListenerStub's code. */
public final class AppInstallAdLoadedListenerProxy extends BinderProxy implements IAdCallback {
    public AppInstallAdLoadedListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
    }

    @Override
    public void onCallback(NativeAppInstallAd ad) {
        Parcel data = obtainParcel();
        ParcelUtil.writeInterface(data, ad);
        transact(1, data).recycle();
    }
}
