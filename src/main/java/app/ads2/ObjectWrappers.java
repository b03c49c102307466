package app.ads2;

import android.os.IInterface;

/** The object handle (remote.RemoteInterface) under the name some binder interfaces use. */
public final class ObjectWrappers {
    private ObjectWrappers() {
    }

    public interface IObjectWrapper extends IInterface {
    }
}
