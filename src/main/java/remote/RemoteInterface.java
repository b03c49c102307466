package remote;

import android.os.IBinder;
import android.os.IInterface;

import app.ads2.Binder2;
import app.ads2.BinderProxy;

/**
 * A binder handle to an object of the calling side (a context, a view, an activity) that the other
 * side hands back without looking inside. Stub.asInterface gives the local object where there is
 * one and a proxy otherwise.
 */
public interface RemoteInterface extends app.ads2.RemoteInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    abstract class Stub extends Binder2 implements RemoteInterface {
        public Stub() {
            super(DESCRIPTOR);
        }

        public static RemoteInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteInterface) {
                return (RemoteInterface) local;
            }
            return new Proxy(binder);
        }
    }

    final class Proxy extends BinderProxy implements RemoteInterface {
        public Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }
    }
}
