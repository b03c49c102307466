package remote;

import android.os.IBinder;
import android.os.IInterface;

import app.ads2.Binder2;
import app.ads2.BinderProxy;
import app.ads2.BinderWrapper;

/**
 * A binder handle to an object of the calling side (a context, a view, an activity) that the other
 * side hands back without looking inside. Stub.asInterface gives the local object where there is
 * one and a proxy otherwise; BinderWrapper wraps an object and unwraps it again.
 *
 * <p>The SDK's files name this handle in many ways (ObjectWrapper, IObjectWrapper, WrappedObject,
 * RemoteObject ...); it extends each of those names, so a handle fits wherever they stand.
 */
public interface RemoteInterface extends app.ads2.RemoteInterface, RemoteObject, app.ads2.ObjectWrapper,
        app.ads2.ObjectWrapper.IObjectWrapper, app.ads2.ObjectWrapper.Handle, app.ads2.IObjectWrapper,
        app.ads2.RemoteObjectWrapper, app.ads2.Wrappers.ObjectWrapper, app.ads2.Wrappers.WrappedObject,
        app.ads2.Wrappers.IObjectWrapper, app.ads2.Wrappers.Wrapped, app.ads2.RemoteObjects.WrappedObject,
        app.ads2.ObjectWrappers.IObjectWrapper, app.ads2.RemoteObjectHandle, wrapper.IObjectWrapper {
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

    /** The static helpers that the SDK reaches through its names' BinderHelper classes. */
    class Helpers {
        protected Helpers() {
        }

        public static RemoteInterface asInterface(IBinder binder) {
            return Stub.asInterface(binder);
        }

        public static RemoteInterface fromBinder(IBinder binder) {
            return Stub.asInterface(binder);
        }

        public static RemoteInterface getObject(IBinder binder) {
            return Stub.asInterface(binder);
        }

        /** The handle of a binder, under the name that the mediation listener's stub reads it by. */
        public static RemoteInterface unwrap(IBinder binder) {
            return Stub.asInterface(binder);
        }

        public static <T> T unwrap(IInterface wrapper) {
            return BinderWrapper.unwrap(wrapper);
        }
    }
}
