/*
 * Binder proxy for a remote ad-metadata-changed listener under this interface descriptor.
 */
package app.ads2;

import android.os.IBinder;

public final class MetadataChangedListenerProxy extends BinderProxy implements MetadataChangedListener {
    public MetadataChangedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }
}
