/*
 * Reads bits from a byte array, most significant bit first, tracking a byte index and a bit offset
 * within that byte. It steps over emulation prevention bytes when moving on to a later byte.
 * readBits holds the cursor logic, and readBit and the Exp-Golomb decoders build on it.
 * validateState checks the cursor after construction and after every move.
 */
package app.ads2;

/**
 * Reads and holds data for stream of unsigned integers encoded representing {@code nal_unit(RBSP)}
 */
public final class NalBitReader {
    public byte[] data;
    public int byteLength;
    public int bytePosition;
    public int bitPosition = 0;

    public NalBitReader(byte[] data, int offset, int limit) {
        this.data = data;
        this.bytePosition = offset;
        // byteLength is an absolute end index into data and is compared directly with
        // bytePosition, not counted from offset.
        this.byteLength = limit;
        validateState();
    }

    public final boolean readBit() {
        return readBits(1) == 1;
    }

    public final int readBits(int numBits) {
        if (numBits == 0) {
            return 0;
        }
        int value = 0;
        final int wholeBytes = (numBits / Byte.SIZE);
        int byteValue;
        for (int i = 0; i < wholeBytes; i++) {
            int bytePosition = this.bytePosition + 1;
            if (isEmulationPrevention(bytePosition)) {
                bytePosition++;
            }
            if (this.bitPosition != 0) {
                // When unaligned, the byte is the current byte's bits after bitPosition followed
                // by the next byte's first bitPosition bits. Bits pushed above the lowest eight
                // are dropped by the 0xFF mask below.
                byteValue = (this.data[this.bytePosition] & 0xFF) << this.bitPosition;
                byteValue |= (((this.data[bytePosition] & 0xFF) >>> (8 - this.bitPosition)));
            } else {
                byteValue = this.data[this.bytePosition];
            }
            numBits -= 8;
            // numBits now counts the bits still to read, so each byte lands just above them. For
            // example, readBits(12) shifts the first byte left by 4.
            value |= (byteValue & 0xFF) << numBits;
            this.bytePosition = bytePosition;
        }
        if (numBits > 0) {
            // Bit offset within the current byte after reading the remaining bits.
            int bitOffset = bitPosition + numBits;
            int nextBytePosition = this.bytePosition + 1;
            if (isEmulationPrevention(nextBytePosition)) {
                nextBytePosition++;
            }
            int mask = (255 >> (8 - numBits));
            // Leftover bits that run past the current byte take the rest from the next byte. For
            // example, bitPosition 6 with 3 bits gives bitOffset 9, so one bit comes from the next
            // byte.
            if (bitOffset > 8) {
                byteValue = ((((this.data[this.bytePosition] & 0xFF) << (bitOffset - 8))));
                byteValue |= ((this.data[nextBytePosition] & 0xFF) >> (16 - bitOffset));
                value |= (mask & byteValue);
                this.bytePosition = nextBytePosition;
            } else {
                byteValue = (0xFF & this.data[this.bytePosition]) >> (8 - bitOffset);
                value |= (mask & byteValue);
                if (bitOffset == 8) {
                    this.bytePosition = nextBytePosition;
                }
            }
            bitPosition = bitOffset % 8;
        }
        validateState();
        return value;
    }

    public final int readUnsignedExpGolomb() {
        int numZeros = 0;
        while (!readBit()) {
            numZeros++;
        }
        // The result is 2^numZeros - 1 plus the numZeros bits that follow the terminating 1. For
        // the bits 00101 that is 3 + 1 = 4.
        int result = (1 << numZeros) - 1;
        if (numZeros > 0) {
            result += readBits(numZeros);
        }
        return result;
    }

    /**
     * Returns whether the byte at the given position is an emulation prevention byte (0x03 after two zero bytes).
     */
    public final boolean isEmulationPrevention(final int i) {
        return 2 <= i && i < this.byteLength &&
                this.data[i] == 0x03 &&
                this.data[i - 2] == 0 && this.data[i - 1] == 0;
    }

    public final int readSignedExpGolomb() {
        int golomb = readUnsignedExpGolomb();
        // Codes map to alternating signs: 0→0, 1→1, 2→−1, 3→2, 4→−2.
        golomb = (((golomb % 2) == 0) ? -1 : 1) * (((golomb + 1) / 2));
        return golomb;
    }

    public final void skipBits(int count) {
        int oldBytePosition = bytePosition;
        bytePosition += (count / Byte.SIZE);
        bitPosition += (count % Byte.SIZE);
        if (bitPosition > 7) {
            bytePosition++;
            bitPosition -= 8;
        }
        for (int i = oldBytePosition + 1; i <= bytePosition; i++) {
            if (isEmulationPrevention(i)) {
                bytePosition++;
                i += 2;
            }
        }
        validateState();
    }

    public final void validateState() {
        // The cursor must lie inside the data, or sit exactly at byteLength with no partial bit.
        AppServices.helper.checkState(bytePosition >= 0 && (bitPosition >= 0
                && bitPosition < 8) && (bytePosition < byteLength
                || (bytePosition == byteLength && bitPosition == 0)));
    }
}
