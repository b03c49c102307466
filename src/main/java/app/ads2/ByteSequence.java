package app.ads2;

/**
 * The byte strings that this runtime builds: array leaves and ropes. Its static members hand out
 * the leaf for an array.
 */
public abstract class ByteSequence extends ByteString {
    public static final ByteSequence EMPTY = new ArrayByteString(ProtoUtil.EMPTY);

    /** Wraps bytes without copying; the caller must not change them afterwards. */
    public static ByteSequence wrap(byte[] bytes) {
        return new ArrayByteString(bytes);
    }

    /** The text's UTF-8 bytes. */
    public static ByteSequence fromUtf8(String text) {
        return copyFromUtf8(text);
    }

    /** A stream whose written bytes become a byte string. */
    public static ByteStream newOutput() {
        return new ByteStream();
    }

    @Override
    public abstract ByteSequence substring(int beginIndex, int endIndex);
}
