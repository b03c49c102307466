/*
 * Completes the owner connection's response future from a streaming reply. An error parcel becomes
 * an ErrorCodeException result carrying its message and code, and a file descriptor becomes an
 * input stream result. Both paths read owner.responseFuture at call time and complete it through
 * Adapter.complete.
 */
package app.ads2;

import android.os.ParcelFileDescriptor;

public final class ParcelFileStreamCallback extends StreamingResponseStub {
    public final AdRequestServiceConnection owner;

    public ParcelFileStreamCallback(AdRequestServiceConnection adRequestServiceConnection) {
        this.owner = adRequestServiceConnection;
    }

    @Override
    public final void onRequest(ads.webview.ParcelableError parcelableError) {
        Adapter adapter = this.owner.responseFuture;
        ads.webview.ErrorCodeException errorCodeException = new ads.webview.ErrorCodeException(parcelableError.message, parcelableError.code);
        Adapter.complete(adapter.service.fromError(errorCodeException));
    }

    @Override
    public final void onFileDescriptor(ParcelFileDescriptor parcelFileDescriptor) {
        Adapter adapter = this.owner.responseFuture;
        // AutoCloseInputStream closes the descriptor when the stream is closed, so whoever reads
        // the result owns closing it.
        ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
        Adapter.complete(adapter.service.fromStream(autoCloseInputStream));
    }
}
