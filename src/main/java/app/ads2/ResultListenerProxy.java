package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

/** The caller's side of a custom template ad's load listener, with CustomTemplateListenerStub's code. */
public final class ResultListenerProxy extends BinderProxy implements IResultListener {
    public ResultListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }

    @Override
    public void onResult(NativeAppInstallAdMapperInterface mapper) {
        Parcel data = obtainParcel();
        ParcelUtil.writeInterface(data, mapper);
        transact(1, data).recycle();
    }
}
