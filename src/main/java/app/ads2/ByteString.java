package app.ads2;

import java.nio.charset.Charset;
import java.util.Iterator;

/**
 * Immutable sequence of bytes, the protobuf runtime's bytes value. Leaves hold arrays
 * ({@link ArrayByteString}, {@link ByteArraySlice}); {@link ByteRope} joins two sequences.
 * {@link ByteSequence} is the base that every concrete kind extends.
 */
public abstract class ByteString extends app.config2.ByteSink implements Iterable<Byte> {
    /** Cached hash code; 0 means not computed yet. */
    public int hash = 0;

    public static ByteSequence copyFrom(byte[] bytes, int offset, int size) {
        checkRange(offset, offset + size, bytes.length);
        byte[] copy = new byte[size];
        System.arraycopy(bytes, offset, copy, 0, size);
        return new ArrayByteString(copy);
    }

    public static ByteSequence copyFrom(byte[] bytes) {
        return copyFrom(bytes, 0, bytes.length);
    }

    public static ByteSequence copyFromUtf8(String text) {
        return new ArrayByteString(text.getBytes(ProtoUtil.UTF8));
    }

    /** Checks that index lies in [0, size). */
    public static void checkIndex(int index, int size) {
        if (((size - (index + 1)) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + size);
        }
    }

    /** Checks the range [start, end) against size and returns its length. */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    public abstract int size();

    public abstract byte byteAt(int index);

    /** Like byteAt, without the index check. */
    public abstract byte internalByteAt(int index);

    public abstract ByteString substring(int beginIndex, int endIndex);

    /** Copies numberToCopy bytes from sourceOffset into target at targetOffset, unchecked. */
    public abstract void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int numberToCopy);

    public abstract void writeTo(ByteWriter output);

    public abstract String toString(Charset charset);

    public abstract boolean isValidUtf8();

    /** Runs the UTF-8 state machine over a range, starting from state; 0 means complete. */
    public abstract int partialIsValidUtf8(int state, int offset, int length);

    /** Continues the hash h over a range. */
    public abstract int partialHash(int h, int offset, int length);

    public abstract CodedReader newCodedInputStream();

    public abstract ByteIterator2 byteIterator();

    @Override
    public Iterator<Byte> iterator() {
        return byteIterator();
    }

    /** Depth of the rope tree; leaves are 0. */
    public int depth() {
        return 0;
    }

    public boolean isBalanced() {
        return true;
    }

    public final boolean isEmpty() {
        return size() == 0;
    }

    /** Copies a checked range into target. */
    public final void copyToArray(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        checkRange(sourceOffset, sourceOffset + numberToCopy, size());
        checkRange(targetOffset, targetOffset + numberToCopy, target.length);
        if (numberToCopy > 0) {
            copyToInternal(target, sourceOffset, targetOffset, numberToCopy);
        }
    }

    public final byte[] toByteArray() {
        int size = size();
        if (size == 0) {
            return ProtoUtil.EMPTY;
        }
        byte[] result = new byte[size];
        copyToInternal(result, 0, 0, size);
        return result;
    }

    public final String decodeToString() {
        return size() == 0 ? "" : toString(ProtoUtil.UTF8);
    }

    @Override
    public final int hashCode() {
        int h = hash;
        if (h == 0) {
            int size = size();
            h = partialHash(size, 0, size);
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }

    @Override
    public final String toString() {
        return String.format("<ByteString@%s size=%d>", Integer.toHexString(System.identityHashCode(this)), size());
    }
}
