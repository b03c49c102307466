/*
 * Passes a future's outcome to a remote client callback. A successful result goes on as a file
 * descriptor and a failure as a parcelable error built from the throwable. If calling the client
 * throws RemoteException, the error is logged and not rethrown.
 */
package app.ads2;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public final class ClientCallbackAdapter implements Callback {
    public final FileDescriptorCallback callback;

    public ClientCallbackAdapter(DescriptorSource source, FileDescriptorCallback cb) {
        this.callback = cb;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result must be a ParcelFileDescriptor, otherwise this cast fails.
        ParcelFileDescriptor pfd = (ParcelFileDescriptor) result;
        try {
            this.callback.onFileDescriptor(pfd);
        } catch (RemoteException e) {
            AppServices.ParcelUtils.logError("Service can't call client", e);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        try {
            this.callback.onRequest(ads.webview.ParcelableError.fromThrowable(throwable));
        } catch (RemoteException e) {
            AppServices.ParcelUtils.logError("Service can't call client", e);
        }
    }
}
