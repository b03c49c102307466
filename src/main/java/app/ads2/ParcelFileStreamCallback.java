package app.ads2;

import android.os.ParcelFileDescriptor;

public final class ParcelFileStreamCallback extends StreamingResponseStub {
    public final AdRequestServiceConnection owner;

    public ParcelFileStreamCallback(AdRequestServiceConnection adRequestServiceConnection) {
        this.owner = adRequestServiceConnection;
    }

    @Override
    public final void onRequest(RequestErrors.ParcelableError parcelableError) {
        Adapter adapter = this.owner.responseFuture;
        RequestErrors.ErrorCodeException errorCodeException = new RequestErrors.ErrorCodeException(parcelableError.message, parcelableError.code);
        Adapter.complete(adapter.service.fromError(errorCodeException));
    }

    @Override
    public final void onFileDescriptor(ParcelFileDescriptor parcelFileDescriptor) {
        Adapter adapter = this.owner.responseFuture;
        ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
        Adapter.complete(adapter.service.fromStream(autoCloseInputStream));
    }
}
