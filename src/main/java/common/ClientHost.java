package common;

/** A byte array read from a position, as the media extractors parse their headers. */
public final class ClientHost {
    public final byte[] data;
    public int position;

    public ClientHost(int length) {
        this.data = new byte[length];
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    /** The next three bytes as an unsigned big-endian number (an ID3 tag starts with "ID3"). */
    public int readType() {
        return (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    /** The next four bytes as a synchsafe number: 7 bits each, the top bit unused. */
    public int readSynchSafeInt() {
        return (readUnsignedByte() << 21) | (readUnsignedByte() << 14) | (readUnsignedByte() << 7)
                | readUnsignedByte();
    }

    private int readUnsignedByte() {
        return data[position++] & 0xFF;
    }
}
