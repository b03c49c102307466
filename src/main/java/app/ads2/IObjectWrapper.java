package app.ads2;

import android.os.IInterface;

/** remote.RemoteInterface (an object handle) under the name some binder interfaces use. */
public interface IObjectWrapper extends IInterface {
    final class BinderHelper extends remote.RemoteInterface.Helpers {
        private BinderHelper() {
        }
    }
}
