/*
 * Turns a raw IBinder into a MetadataChangedListener, reusing an in-process implementation
 * registered under the listener descriptor and otherwise wrapping the binder in a proxy;
 * subclasses register under that same descriptor through the base constructor.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdMetadataListenerStub2 extends ParcelStub implements MetadataChangedListener {

    public static MetadataChangedListener asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) return null;
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
        if (iInterface instanceof MetadataChangedListener) {
            MetadataChangedListener metadataChangedListener = (MetadataChangedListener) iInterface;
            return metadataChangedListener;
        } else {
            return new MetadataChangedListenerProxy(binder);
        }

    }

    protected AdMetadataListenerStub2() {
        super("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }
}
