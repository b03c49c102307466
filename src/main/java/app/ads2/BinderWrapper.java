package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

import remote.RemoteInterface;

/**
 * Wraps an object of this side in a binder handle (remote.RemoteInterface), so that a binder call
 * can carry it and the other side can hand it back; unwrap gives the object again.
 */
public class BinderWrapper<T> extends RemoteInterface.Stub {
    private final T wrapped;

    public BinderWrapper(T wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Only a handle made on this side holds an object; a handle of another process can't be
     * unwrapped.
     */
    @SuppressWarnings("unchecked")
    public static <T> T unwrap(IInterface wrapper) {
        IBinder binder = wrapper.asBinder();
        if (binder instanceof BinderWrapper) {
            return ((BinderWrapper<T>) binder).wrapped;
        }
        throw new IllegalArgumentException("The wrapper holds no object of this process: " + binder);
    }
}
