package app.ads2;

import android.os.IBinder;

/** Binder proxy for IOnPublisherAdViewLoadedListener; the interface declares no calls of its own. */
public final class OnPublisherAdViewLoadedListenerProxy extends BinderProxy implements BinderInterface {
    public OnPublisherAdViewLoadedListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
    }
}
