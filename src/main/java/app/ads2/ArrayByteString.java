/*
 * Wraps a whole byte array as a leaf byte string whose bytes run from getOffset, 0 here, for
 * size() bytes. Reads, copies, writes, hashing, UTF-8 checks and string decoding all index the
 * array from that offset. substring builds a ByteArraySlice from the same array and a shifted
 * offset. Equality compares bytes directly when both sides are ArrayByteString, and otherwise lets
 * the other string decide.
 */
package app.ads2;

import java.nio.charset.Charset;

/** A leaf over a whole array; {@link ByteArraySlice} narrows it to a range. */
public class ArrayByteString extends LeafByteString {
    public final byte[] bytes;

    public ArrayByteString(byte[] bytes) {
        // A null array is rejected here, so every later method can index bytes without a check.
        if (bytes == null) {
            throw new NullPointerException();
        }
        this.bytes = bytes;
    }

    /** Index in bytes where this string starts. */
    public int getOffset() {
        return 0;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public byte internalByteAt(int index) {
        return bytes[index];
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public final ByteSequence substring(int beginIndex, int endIndex) {
        int length = checkRange(beginIndex, endIndex, size());
        // The length from checkRange decides the result: an empty range gives the shared EMPTY
        // instead of a zero-length slice.
        if (length == 0) {
            return ByteSequence.EMPTY;
        }
        // The slice starts at getOffset plus beginIndex: substring(2, 5) here gives a slice at
        // index 2 with length 3.
        return new ByteArraySlice(bytes, getOffset() + beginIndex, length);
    }

    @Override
    public void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        System.arraycopy(bytes, sourceOffset, target, targetOffset, numberToCopy);
    }

    @Override
    public final void writeTo(ByteWriter output) {
        output.write(bytes, getOffset(), size());
    }

    @Override
    public final String toString(Charset charset) {
        return new String(bytes, getOffset(), size(), charset);
    }

    @Override
    public final boolean isValidUtf8() {
        int offset = getOffset();
        return Utf8Utils.isValidUtf8(bytes, offset, offset + size());
    }

    @Override
    public final int partialIsValidUtf8(int state, int offset, int length) {
        int index = getOffset() + offset;
        // The caller's state is passed through, so a UTF-8 check can continue across several
        // pieces and pick up where the previous piece ended.
        return Utf8Utils.PROCESSOR.update(state, bytes, index, index + length);
    }

    @Override
    public final int partialHash(int h, int offset, int length) {
        // Folds length bytes, starting offset bytes into this string, into the running hash h that
        // the caller passes in.
        return ProtoUtil.hashBytes(h, bytes, getOffset() + offset, length);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Anything that isn't a ByteString, or whose size differs, is unequal before any byte is
        // read.
        if (!(other instanceof ByteString) || size() != ((ByteString) other).size()) {
            return false;
        }
        // Two empty strings are equal without further checks.
        if (size() == 0) {
            return true;
        }
        if (other instanceof ArrayByteString) {
            int thisHash = hash;
            int otherHash = ((ArrayByteString) other).hash;
            // Both stored hash values are nonzero and differ, so the strings can't be equal and
            // the byte loop is skipped; a zero on either side means no hash is known.
            if (thisHash != 0 && otherHash != 0 && thisHash != otherHash) {
                return false;
            }
            return equalsRange((ArrayByteString) other, 0, size());
        }
        // A ByteString of another kind decides equality through its own equals.
        return other.equals(this);
    }

    @Override
    public final boolean equalsRange(ByteString other, int offset, int length) {
        // other must hold at least offset plus length bytes; the first check fails on length
        // alone, and the second on the sum.
        if (length > other.size()) {
            throw new IllegalArgumentException("Length too large: " + length + size());
        }
        if (offset + length > other.size()) {
            throw new IllegalArgumentException("Ran off end of other: " + offset + ", " + length + ", " + other.size());
        }
        if (other instanceof ArrayByteString) {
            ArrayByteString array = (ArrayByteString) other;
            int thisIndex = getOffset();
            int otherIndex = array.getOffset() + offset;
            // Compares byte by byte from each string's starting index and stops at the first
            // difference.
            for (int i = 0; i < length; i++) {
                if (bytes[thisIndex + i] != array.bytes[otherIndex + i]) {
                    return false;
                }
            }
            return true;
        }
        // Other string kinds are compared by taking substrings of both sides and calling equals on
        // them.
        return other.substring(offset, offset + length).equals(substring(0, length));
    }

    @Override
    public final CodedReader newCodedInputStream() {
        return CodedReader.newInstance(bytes, getOffset(), size(), true);
    }

    @Override
    public final ByteIterator2 byteIterator() {
        return new ByteSequenceIterator(this);
    }
}
