/*
 * Base for Binder endpoints registered under the publisher ad-view-loaded listener descriptor.
 * Subclasses supply the behaviour, and asInterface converts an IBinder back into a
 * BinderInterface.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

public abstract class OnPublisherAdViewLoadedListenerStub extends Binder2 implements BinderInterface {
    /**
     * Returns null for null, the local object when in-process, or a proxy for a remote binder.
     */
    public static BinderInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
        if (queryLocalInterface instanceof BinderInterface) {
            return (BinderInterface) queryLocalInterface;
        }
        return new OnPublisherAdViewLoadedListenerProxy(iBinder);
    }

    protected OnPublisherAdViewLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
    }
}
