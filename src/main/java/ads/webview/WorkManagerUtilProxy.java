/*
 * Client-side binder proxy for the IWorkManagerUtil interface; each call is marshalled into a
 * transaction on the remote binder. The transaction codes 1 and 2 and the argument order must
 * match WorkManagerUtilStub.dispatchTransaction.
 */
package ads.webview;

import android.os.IBinder;
import android.os.Parcel;

import app.ads2.BinderProxy;
import app.ads2.ParcelUtil;
import app.text.Strings;
import wrapper.IObjectWrapper;

/**
 * Implementation of IWorkManagerUtil that proxies that calls onto a remote
 * WorkManagerUtil.
 */
public final class WorkManagerUtilProxy extends BinderProxy implements ValueCallback2 {
    public WorkManagerUtilProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    @Override
    public final void notifyResult(IObjectWrapper wrapper) {
        Strings.Helpers.writeInterface(this, wrapper, 2 /* NOTIFY */);
    }

    @Override
    public final boolean verifyPackage(IObjectWrapper wrapper, String packageName,
            String className) {
        // Arguments are written as binder, package name, class name, the order in which the stub
        // reads them. The reply parcel is recycled once its boolean has been read.
        Parcel in = obtainParcel();
        ParcelUtil.writeBinder(in, wrapper);
        in.writeString(packageName);
        in.writeString(className);
        Parcel out = transactWithReply(1 /* VERIFY */, in);
        boolean booleanValue = ParcelUtil.readBoolean(out);
        out.recycle();
        return booleanValue;
    }
}
