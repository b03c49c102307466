package wrapper;

import android.os.IInterface;

/** remote.RemoteInterface (the object handle) under the name the certificate data uses. */
public interface IObjectWrapper extends IInterface {
    final class BinderHelper extends remote.RemoteInterface.Helpers {
        private BinderHelper() {
        }
    }
}
