/*
 * Preloads data as a Callable: it waits for the context's pending future, if there is one, then
 * writes the context's bytes into the shared encoder. The write holds the encoder's lock, so
 * preloads sharing one builder cannot interleave their bytes.
 */
package app.ads2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class PreloadCallable implements Callable {
    public final Context2 context;
    public final EncodedMessage.Builder encoder;

    public PreloadCallable(Context2 context, EncodedMessage.Builder encoder) {
        this.context = context;
        this.encoder = encoder;
    }

    public final Void runPreload() throws InterruptedException, ExecutionException {
        Future loadFuture = context.future;
        if (loadFuture != null) {
            // Blocks until the earlier work finishes; if it failed, ExecutionException is thrown
            // and nothing is written.
            loadFuture.get();
        }
        ByteSource source = context.source;
        if (source != null) {
            try {
                synchronized (encoder) {
                    byte[] bytes = source.getBytes();
                    encoder.write(bytes, 0, bytes.length, ProviderCache.getFallbackInstance());
                }
            } catch (ReadException unused) {
            }
        }
        return null;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        return runPreload();
    }
}
