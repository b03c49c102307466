/*
 * Copies every byte of an input stream into a pipe's write end in 8 KB chunks. Try-with-resources
 * closes the input and the output stream, and through it the descriptor, whether the copy finishes
 * or fails.
 */
package app.ads2;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies a stream into a pipe's write end, then closes both (StreamPipeConverter runs it). */
public final class StreamCopyTask implements Runnable {
    public final InputStream input;
    public final ParcelFileDescriptor output;

    public StreamCopyTask(InputStream input, ParcelFileDescriptor output) {
        this.input = input;
        this.output = output;
    }

    @Override
    public final void run() {
        try (InputStream in = this.input;
             OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(this.output)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // A failure while reading, writing or closing is logged rather than thrown, since run
            // cannot throw checked exceptions.
            Services.Logger2.error("Error copying the stream into the pipe", e);
        }
    }
}
