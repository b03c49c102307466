package app.ads2;

/**
 * A byte array that the bundled video player's parsers read from a position (box contents,
 * codec configurations, sample data); numbers are big-endian.
 */
public final class BitReader2 {
    public byte[] data;
    public int position;
    public int capacity;

    public BitReader2(int capacity) {
        this.data = new byte[capacity];
        this.capacity = capacity;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    /** Two bytes, unsigned: the length before a NAL unit in a codec configuration. */
    public int readLength() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    /** Four bytes, unsigned. */
    public long readInt32() {
        return (long) readUnsignedByte() << 24 | readUnsignedByte() << 16 | readUnsignedByte() << 8
                | readUnsignedByte();
    }

    /** Four bytes, unsigned, that must fit an int. */
    public int readInt() {
        long value = readInt32();
        if (value > Integer.MAX_VALUE) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return (int) value;
    }

    /** Eight bytes, that must fit a signed long. */
    public long readLong() {
        long value = readInt32() << 32 | readInt32();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }
}
