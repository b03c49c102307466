/*
 * Parses wire format from an InputStream by reading the whole stream into memory first. readAll
 * drains the stream into one byte array, and that array backs the ArrayReader.
 */
package app.ads2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/** Reads wire format from a stream: the stream is read in chunks of bufferSize, then parsed. */
public final class StreamCodedReader extends ArrayReader {
    public StreamCodedReader(InputStream input, int bufferSize, EmptyMarker6 marker) {
        super(readAll(input, bufferSize), 0, 0, false, marker);
        // The limit is set to the array's full length, so every byte that was read can be parsed.
        limit = buffer.length;
    }

    public static byte[] readAll(InputStream input, int bufferSize) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[bufferSize];
        try {
            for (int read; (read = input.read(chunk, 0, chunk.length)) != -1; ) {
                out.write(chunk, 0, read);
            }
        } catch (IOException e) {
            // Rethrown unchecked, so the constructor needs no throws clause.
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
