package app.ads2;

import android.os.IInterface;

/** remote.RemoteInterface (an object handle) under the name some binder interfaces use. */
public interface RemoteObjectHandle extends IInterface {
}
