/*
 * Decodes protocol-buffer wire format from a byte array, reading from pos up to limit. Every raw
 * read advances pos and throws a ReadException when it would pass limit. pushLimit narrows limit
 * to the end of a nested message and popLimit restores it: currentLimit is counted from startPos,
 * and bufferSizeAfterLimit holds the bytes that were cut off. readTag stores lastTag, which
 * skipField and checkLastTagWas use to match a group's end tag.
 */
package app.ads2;

/** Reads protocol-buffer wire format from a byte array. */
public class ArrayReader extends CodedReader {
    public byte[] buffer;
    public boolean immutable;
    /**
     * Exclusive end index of the readable bytes; it is lowered while a pushed limit is tighter
     * than the buffer.
     */
    public int limit;
    public int pos;
    public int startPos;
    /**
     * Pushed limit, counted from startPos; MAX_VALUE means none has been pushed.
     */
    public int currentLimit = Integer.MAX_VALUE;
    /**
     * Buffer bytes past currentLimit that are taken off limit until the limit is popped.
     */
    public int bufferSizeAfterLimit;

    public ArrayReader(byte[] buffer, int offset, int length, boolean immutable, EmptyMarker6 marker) {
        super(marker);
        this.buffer = buffer;
        // With offset 4 and length 10, bytes 4 through 13 are readable.
        this.limit = offset + length;
        this.pos = offset;
        this.startPos = offset;
        this.immutable = immutable;
    }

    @Override
    public int readTag() {
        if (isAtEnd()) {
            // Returning 0 at the end stops the read loops, as in skipMessage.
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        // The field number is the tag shifted right by 3, and field number 0 is rejected.
        if ((lastTag >>> 3) == 0) {
            throw ReadException.invalidTag();
        }
        return lastTag;
    }

    @Override
    public void checkLastTagWas(int value) {
        if (lastTag != value) {
            throw ReadException.invalidEndTag();
        }
    }

    @Override
    public int getLastTag() {
        return lastTag;
    }

    @Override
    public boolean skipField(int tag) {
        // The low three bits give the wire type: 0 varint, 1 eight fixed bytes, 2 length-prefixed,
        // 3 group start, 4 group end, 5 four fixed bytes.
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                skipRawBytes(8);
                return true;
            case 2:
                skipRawBytes(readRawVarint32());
                return true;
            case 3:
                skipMessage();
                // The group must end with the same field number and wire type 4: tag 19 (field 2,
                // type 3) expects 20.
                checkLastTagWas(((tag >>> 3) << 3) | 4);
                return true;
            case 4:
                // An end-group tag returns false, which ends the skipMessage loop of the enclosing
                // group.
                return false;
            case 5:
                skipRawBytes(4);
                return true;
            default:
                throw ReadException.invalidWireType();
        }
    }

    /** Skips fields up to the end of the message or group. */
    public final void skipMessage() {
        int tag;
        do {
            tag = readTag();
        } while (tag != 0 && skipField(tag));
    }

    @Override
    public double readDouble() {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    @Override
    public float readFloat() {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    @Override
    public long readUInt64() {
        return readRawVarint64();
    }

    @Override
    public long readInt64() {
        return readRawVarint64();
    }

    @Override
    public int readInt32() {
        return readRawVarint32();
    }

    @Override
    public long readFixed64() {
        return readRawLittleEndian64();
    }

    @Override
    public int readFixed32() {
        return readRawLittleEndian32();
    }

    @Override
    public boolean readBool() {
        // Any nonzero varint reads as true.
        return readRawVarint64() != 0;
    }

    @Override
    public String readString() {
        int size = readSize();
        // Not validated: Java's String constructor replaces malformed UTF-8 with replacement
        // characters instead of failing.
        String result = new String(buffer, pos, size, ProtoUtil.UTF8);
        pos += size;
        return result;
    }

    @Override
    public String readStringRequireUtf8() {
        int size = readSize();
        if (!Utf8Utils.isValidUtf8(buffer, pos, pos + size)) {
            throw ReadException.invalidUtf8();
        }
        String result = new String(buffer, pos, size, ProtoUtil.UTF8);
        pos += size;
        return result;
    }

    @Override
    public ByteString readBytes() {
        int size = readSize();
        if (size == 0) {
            return ByteSequence.EMPTY;
        }
        // Which of the two is built depends on immutable, which is set when the reader is created.
        ByteString result = immutable ? new ByteArraySlice(buffer, pos, size) : ByteString.copyFrom(buffer, pos, size);
        pos += size;
        return result;
    }

    @Override
    public void setRecursionLimit(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Recursion limit cannot be negative: " + value);
        }
        recursionLimit = value;
    }

    @Override
    public int readUInt32() {
        return readRawVarint32();
    }

    @Override
    public int readEnum() {
        return readRawVarint32();
    }

    @Override
    public int readSFixed32() {
        return readRawLittleEndian32();
    }

    @Override
    public long readSFixed64() {
        return readRawLittleEndian64();
    }

    @Override
    public int readSInt32() {
        return zigZagDecode32(readRawVarint32());
    }

    @Override
    public long readSInt64() {
        return zigZagDecode64(readRawVarint64());
    }

    @Override
    public boolean isAtEnd() {
        return pos == limit;
    }

    @Override
    public int pushLimit(int byteLimit) {
        if (byteLimit < 0) {
            throw ReadException.negativeSize();
        }
        // The limit is made relative to startPos: with startPos 0 and pos 10, pushLimit(5) sets
        // currentLimit to 15 and fails if that exceeds the enclosing limit.
        byteLimit += pos - startPos;
        int oldLimit = currentLimit;
        if (byteLimit > oldLimit) {
            throw ReadException.truncatedMessage();
        }
        currentLimit = byteLimit;
        recomputeBufferSizeAfterLimit();
        return oldLimit;
    }

    @Override
    public void popLimit(int oldLimit) {
        currentLimit = oldLimit;
        recomputeBufferSizeAfterLimit();
    }

    public final void recomputeBufferSizeAfterLimit() {
        // First restores limit to the full buffer end, then cuts it back to currentLimit if that
        // is lower; with limit 100, startPos 0 and currentLimit 15, bufferSizeAfterLimit becomes
        // 85 and limit becomes 15.
        limit += bufferSizeAfterLimit;
        int bufferEnd = limit - startPos;
        if (bufferEnd > currentLimit) {
            bufferSizeAfterLimit = bufferEnd - currentLimit;
            limit -= bufferSizeAfterLimit;
        } else {
            bufferSizeAfterLimit = 0;
        }
    }

    public final int readSize() {
        int size = readRawVarint32();
        if (size < 0) {
            throw ReadException.negativeSize();
        }
        // A size larger than the bytes left before limit fails as a truncated message.
        if (size > limit - pos) {
            throw ReadException.truncatedMessage();
        }
        return size;
    }

    public final void skipRawBytes(int length) {
        if (length < 0 || length > limit - pos) {
            throw length < 0 ? ReadException.negativeSize() : ReadException.truncatedMessage();
        }
        pos += length;
    }

    public final byte readRawByte() {
        if (pos == limit) {
            throw ReadException.truncatedMessage();
        }
        return buffer[pos++];
    }

    public final int readRawVarint32() {
        // Keeps only the low 32 bits of the decoded value.
        return (int) readRawVarint64();
    }

    public final long readRawVarint64() {
        long result = 0;
        // Reads at most ten bytes, 7 bits each, and throws malformedVarint if every byte has its
        // continuation bit set.
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            // Worked example: 0xAC then 0x02 gives 0x2C plus (2 << 7) = 44 + 256 = 300.
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw ReadException.malformedVarint();
    }

    public final int readRawLittleEndian32() {
        if (limit - pos < 4) {
            throw ReadException.truncatedMessage();
        }
        int p = pos;
        pos += 4;
        // Little-endian byte order: bytes 01 02 03 04 give 0x04030201.
        return (buffer[p] & 0xFF) | ((buffer[p + 1] & 0xFF) << 8) | ((buffer[p + 2] & 0xFF) << 16) | ((buffer[p + 3] & 0xFF) << 24);
    }

    public final long readRawLittleEndian64() {
        long low = readRawLittleEndian32() & 0xFFFFFFFFL;
        long high = readRawLittleEndian32() & 0xFFFFFFFFL;
        // The first four bytes become the low word; both words are masked so that sign extension
        // can't reach the high bits.
        return low | (high << 32);
    }
}
