/*
 * Protocol-buffer encoder over a caller's byte array between offset and offset + length. Writes
 * advance position and throw IllegalStateException once limit is reached. The static compute
 * methods give the byte counts that the matching writes produce, so a caller can size the buffer
 * first and confirm the fit with checkNoSpaceLeft.
 */
package app.ads2;

/** Writes protocol-buffer wire format into a byte array, and computes encoded sizes. */
public final class CodedOutput extends ByteWriter {
    public final byte[] buffer;
    public final int limit;
    public int position;

    public CodedOutput(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public static CodedOutput newInstance(byte[] buffer) {
        return new CodedOutput(buffer, 0, buffer.length);
    }

    public static int computeVarintSize(int value) {
        // Negative ints are sign-extended to 64 bits on the wire, which takes ten seven-bit
        // groups.
        return value < 0 ? 10 : computeUInt32SizeNoTag(value);
    }

    public static int computeUInt32SizeNoTag(int value) {
        // Each test asks whether any bits remain above the next seven-bit group; 300 has bits
        // above 7 but none above 14, so it takes 2 bytes.
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        return 5;
    }

    public static int computeUInt64SizeNoTag(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public static int computeTagSize(int fieldNumber) {
        // The three-bit wire type never changes the size, so the tag is sized with zeros in those
        // bits.
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }

    public static int computeUInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(value);
    }

    public static int computeBytesSize(int fieldNumber, ByteString value) {
        return computeTagSize(fieldNumber) + computeLengthDelimitedSize(value.size());
    }

    public static int computeLengthDelimitedSize(int length) {
        return computeUInt32SizeNoTag(length) + length;
    }

    public final int spaceLeft() {
        return limit - position;
    }

    public final void writeRawByte(int value) {
        if (position == limit) {
            throw new IllegalStateException("CodedOutput out of space: " + position + " of " + limit);
        }
        buffer[position++] = (byte) value;
    }

    @Override
    public final void write(byte[] value, int offset, int length) {
        // Checks the whole length before copying, so a failed write leaves both the buffer and
        // position unchanged.
        if (length > spaceLeft()) {
            throw new IllegalStateException("CodedOutput out of space: " + position + " + " + length + " > " + limit);
        }
        System.arraycopy(value, offset, buffer, position, length);
        position += length;
    }

    public final void writeTag(int fieldNumber, int wireType) {
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    public final void writeUInt32NoTag(int value) {
        // Low seven bits go first, with the high bit set on every byte but the last: 300 is
        // written as 0xAC then 0x02. Each byte checks the limit on its own, so a varint can be
        // partly written when space runs out.
        while ((value & ~0x7F) != 0) {
            writeRawByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte(value);
    }

    public final void writeUInt64NoTag(long value) {
        while ((value & ~0x7FL) != 0) {
            writeRawByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    /** An int32 value: negative numbers take ten bytes, as their sign extension. */
    public final void writeInt32NoTag(int value) {
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            // Widening to long sign-extends the value, so the loop runs for ten bytes.
            writeUInt64NoTag(value);
        }
    }

    public final void writeFixed32NoTag(int value) {
        // Little-endian: writeRawByte keeps only the low eight bits of each shifted value.
        writeRawByte(value);
        writeRawByte(value >> 8);
        writeRawByte(value >> 16);
        writeRawByte(value >> 24);
    }

    public final void writeFixed64NoTag(long value) {
        // Low 32 bits first, so the whole value stays little-endian.
        writeFixed32NoTag((int) value);
        writeFixed32NoTag((int) (value >> 32));
    }

    public final void writeUInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeUInt32NoTag(value);
    }

    public final void writeBytes(int fieldNumber, ByteString value) {
        writeTag(fieldNumber, 2);
        // The length prefix counts bytes and comes before the data, which matches
        // computeLengthDelimitedSize.
        writeUInt32NoTag(value.size());
        value.writeTo(this);
    }

    /** Fails unless the buffer was filled exactly. */
    public final void checkNoSpaceLeft() {
        if (spaceLeft() != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }
}
