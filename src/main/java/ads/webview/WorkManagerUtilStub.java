/*
 * Server-side counterpart of WorkManagerUtilProxy. dispatchTransaction decodes incoming
 * IWorkManagerUtil transactions by code, reads the arguments in the order the proxy writes them,
 * and forwards them to verifyPackage or notifyResult, which subclasses implement.
 */
package ads.webview;

import android.os.Parcel;

import app.ads2.Binder2;
import app.ads2.ParcelUtil;
import wrapper.IObjectWrapper;

/**
 * Base class for the remote implementation of IWorkManagerUtil.
 */
public abstract class WorkManagerUtilStub extends Binder2 implements ValueCallback2 {
    public WorkManagerUtilStub() {
        super("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1: /* VERIFY */ {
                IObjectWrapper wrapper = IObjectWrapper.BinderHelper.fromBinder(data.readStrongBinder());
                String packageName = data.readString();
                String className = data.readString();
                boolean ok = verifyPackage(wrapper, packageName, className);
                // Follows the Binder reply layout: the exception header comes first, then the
                // boolean result that the proxy reads.
                reply.writeNoException();
                ParcelUtil.writeBoolean(reply, ok);
                return true;
            }
            case 2: /* NOTIFY */ {
                IObjectWrapper wrapper = IObjectWrapper.BinderHelper.fromBinder(data.readStrongBinder());
                notifyResult(wrapper);
                // NOTIFY returns no value, so the reply holds only the exception header.
                reply.writeNoException();
                return true;
            }
        }
        // Any other code returns false, marking the transaction as not handled here.
        return false;
    }
}
