package app.ads2;

/** A byte string that is not a rope: its bytes lie in one array. */
public abstract class LeafByteString extends ByteSequence {
    /** Compares length bytes of this leaf from its start with other's bytes from offset. */
    public abstract boolean equalsRange(ByteString other, int offset, int length);
}
