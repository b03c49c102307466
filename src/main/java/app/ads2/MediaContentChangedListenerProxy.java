/*
 * Binder proxy that ties the given IBinder to the fixed descriptor of the media-content-changed
 * listener interface.
 */
package app.ads2;

import android.os.IBinder;

public final class MediaContentChangedListenerProxy extends BinderProxy implements
    OnMediaContentChangedListener {
    public MediaContentChangedListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
    }
}
