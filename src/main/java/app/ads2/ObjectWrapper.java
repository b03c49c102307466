package app.ads2;

import android.os.IInterface;

/** remote.RemoteInterface (an object handle) under the names some binder interfaces use. */
public interface ObjectWrapper extends IInterface {
    interface IObjectWrapper extends IInterface {
    }

    interface Handle extends IInterface {
        final class BinderHelper extends remote.RemoteInterface.Helpers {
            private BinderHelper() {
            }
        }
    }

    final class BinderHelper extends remote.RemoteInterface.Helpers {
        private BinderHelper() {
        }
    }
}
