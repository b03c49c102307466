package media.extractor;

import app.ads2.DataSource;

import upstream.SourceStream;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

/**
 * An extractor's input over a data source: {@code position} is where reading stands; bytes may be
 * peeked ahead of it ({@code peekPosition} bytes so far; setting it to 0 peeks again from
 * {@code position}) and are kept until read past.
 */
public final class Counter {
    public final DataSource source;
    public long position;
    public int peekPosition;
    public byte[] peekBuffer = new byte[4096];
    public int peekLength;

    public Counter(DataSource source, long position) {
        this.source = source;
        this.position = position;
    }

    /** Peeks {@code length} bytes into {@code target}; false if the input ended before the first and that is allowed. */
    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput)
            throws SourceStream.SourceException, EOFException, InterruptedException {
        if (!skipFully(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(peekBuffer, peekPosition - length, target, offset, length);
        return true;
    }

    /** Peeks past {@code length} bytes; false if the input ended before the first and that is allowed. */
    public boolean skipFully(int length, boolean allowEndOfInput)
            throws SourceStream.SourceException, EOFException, InterruptedException {
        int end = peekPosition + length;
        if (end > peekBuffer.length) {
            peekBuffer = Arrays.copyOf(peekBuffer, Math.max(end, peekBuffer.length * 2));
        }
        while (peekLength < end) {
            int read = readSource(peekBuffer, peekLength, end - peekLength);
            if (read == -1) {
                if (allowEndOfInput && peekLength == peekPosition) {
                    return false;
                }
                throw new EOFException();
            }
            peekLength += read;
        }
        peekPosition = end;
        return true;
    }

    /** Reads past {@code length} bytes, the peeked ones first; peeking starts again at the new position. */
    public int skip(int length) throws SourceStream.SourceException, EOFException, InterruptedException {
        int fromPeek = Math.min(peekLength, length);
        System.arraycopy(peekBuffer, fromPeek, peekBuffer, 0, peekLength - fromPeek);
        peekLength -= fromPeek;
        byte[] scratch = new byte[Math.min(length - fromPeek, 4096)];
        for (int left = length - fromPeek; left > 0; ) {
            int read = readSource(scratch, 0, Math.min(left, scratch.length));
            if (read == -1) {
                throw new EOFException();
            }
            left -= read;
        }
        position += length;
        peekPosition = 0;
        return length;
    }

    private int readSource(byte[] target, int offset, int length)
            throws SourceStream.SourceException, InterruptedException {
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        try {
            return source.read(target, offset, length);
        } catch (IOException e) {
            throw new SourceStream.SourceException(e);
        }
    }
}
