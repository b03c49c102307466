package app.ads2;

import android.os.IInterface;

/** The object handle (remote.RemoteInterface) and its wrapper under the names some files use. */
public final class RemoteObjects {
    private RemoteObjects() {
    }

    public interface WrappedObject extends IInterface {
    }

    public static final class BinderWrapper<T> extends app.ads2.BinderWrapper<T> {
        public BinderWrapper(T wrapped) {
            super(wrapped);
        }
    }
}
