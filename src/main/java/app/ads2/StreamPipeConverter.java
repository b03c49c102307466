package app.ads2;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class StreamPipeConverter implements RpcCall {
    public StreamPipeConverter(ConverterModule converterModule) {
    }

    @Override
    public final ListenableFuture invoke(Object obj) throws IOException {
        InputStream inputStream = (InputStream) obj;
        ParcelFileDescriptor[] createPipe = ParcelFileDescriptor.createPipe();
        ParcelFileDescriptor parcelFileDescriptor = createPipe[0];
        ParcelFileDescriptor parcelFileDescriptor2 = createPipe[1];
        // The stream is written into the pipe's write end in the background; the read end is returned.
        ThreadPools.defaultPool.execute(new StreamCopyTask(inputStream, parcelFileDescriptor2));
        return AppServices.Logger2.immediateFuture(parcelFileDescriptor);
    }
}
