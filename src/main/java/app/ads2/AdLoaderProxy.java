package app.ads2;

import android.os.IBinder;

public final class AdLoaderProxy extends BinderProxy implements CacheListener {
    public AdLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final void addListener(AdRequestParcel request) {
        // Forwards the request to the remote loader through writeParcelable.
        AdsModule.Helpers.writeParcelable(this, request, 1);
    }
}
