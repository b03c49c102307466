/*
 * Binder plumbing for the app-event listener interface: a stub base class bound to the descriptor,
 * and asInterface, which turns a received IBinder into a RemoteAdapter.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

/** The local side of RemoteAdapter's binder; asInterface gives the local object or a proxy. */
public abstract class RemoteAdapterStub extends Binder2 implements RemoteAdapter {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IAppEventListener";

    public RemoteAdapterStub() {
        super(DESCRIPTOR);
    }

    public static RemoteAdapter asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // An object that answers the descriptor and implements RemoteAdapter is used directly; any
        // other answer, null included, gets a Proxy over the binder.
        return local instanceof RemoteAdapter ? (RemoteAdapter) local : new Proxy(binder);
    }

    public static final class Proxy extends BinderProxy implements RemoteAdapter {
        public Proxy(IBinder binder) {
            super(binder, DESCRIPTOR);
        }
    }
}
