package app.ads2;

import java.io.ByteArrayOutputStream;

/** An output stream whose written bytes are read back as a byte string. */
public final class ByteStream extends ByteArrayOutputStream {
    public ByteSequence toByteSequence() {
        return ByteSequence.wrap(toByteArray());
    }
}
