/*
 * Groups binder interfaces and wrapper classes under one holder that is never instantiated. None
 * of them adds members beyond what it extends.
 */
package app.ads2;

import android.os.IInterface;

/** The object handle (remote.RemoteInterface) and its wrapper under the names the SDK uses. */
public final class Wrappers {
    /**
     * Private so the holder itself is never created.
     */
    private Wrappers() {
    }

    public interface ObjectWrapper extends IInterface {
        abstract class Stub extends remote.RemoteInterface.Stub {
        }

        /**
         * The private constructor keeps this helper from being instantiated.
         */
        final class BinderHelper extends remote.RemoteInterface.Helpers {
            private BinderHelper() {
            }
        }
    }

    public interface WrappedObject extends IInterface {
        final class BinderHelper extends remote.RemoteInterface.Helpers {
            private BinderHelper() {
            }
        }
    }

    public interface IObjectWrapper extends IInterface {
    }

    public interface Wrapped extends IInterface {
    }

    /**
     * The superclass is written out in full because inside Wrappers the plain name BinderWrapper
     * means this nested class itself.
     */
    public static final class BinderWrapper<T> extends app.ads2.BinderWrapper<T> {
        public BinderWrapper(T wrapped) {
            super(wrapped);
        }
    }

    /**
     * Same superclass as BinderWrapper, passing the wrapped value straight up.
     */
    public static final class ValueWrapper<T> extends app.ads2.BinderWrapper<T> {
        public ValueWrapper(T wrapped) {
            super(wrapped);
        }
    }

    public static final class Unwrapper extends remote.RemoteInterface.Helpers {
        private Unwrapper() {
        }
    }
}
