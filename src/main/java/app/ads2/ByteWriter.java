package app.ads2;

/** Receives the bytes of a byte string, piece by piece. */
public abstract class ByteWriter {
    public abstract void write(byte[] value, int offset, int length);
}
