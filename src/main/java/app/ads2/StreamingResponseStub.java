/*
 * Receiving side of a binder interface that decodes incoming transactions and passes their
 * parcelables to abstract callbacks supplied by a subclass.
 */
package app.ads2;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public abstract class StreamingResponseStub extends Binder2 implements FileDescriptorCallback {
    public StreamingResponseStub() {
        super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Code 1 carries a ParcelFileDescriptor for onFileDescriptor, and code 2 carries a
        // ParcelableError for onRequest; any other code returns false with nothing written to
        // reply.
        switch (code) {
            case 2:
                ads.webview.ParcelableError error = ParcelUtil.readParcelable(data,
                        ads.webview.ParcelableError.CREATOR);
                onRequest(error);
                break;
            case 1:
                ParcelFileDescriptor descriptor = ParcelUtil.readParcelable(data,
                        ParcelFileDescriptor.CREATOR);
                onFileDescriptor(
                        descriptor);
                break;
            default:
                return false;
        }
        // Handled codes write a no-exception header so the caller reads a successful call.
        reply.writeNoException();
        return true;
    }
}
