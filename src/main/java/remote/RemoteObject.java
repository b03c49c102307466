package remote;

import android.os.IInterface;

/** RemoteInterface under the name some binder interfaces use. */
public interface RemoteObject extends IInterface {
    abstract class Stub extends RemoteInterface.Stub {
    }

    final class BinderHelper extends RemoteInterface.Helpers {
        private BinderHelper() {
        }
    }
}
