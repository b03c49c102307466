/*
 * Reads unsigned values of arbitrary bit width from a byte array, most significant bit first. A
 * byte position and a bit position inside that byte are kept between calls.
 */
package app.ads2;

import Services.Logger2;

public final class BitReader {
    /**
     * Bits already consumed in the current byte, from 0 to 7.
     */
    public int bitOffset;
    /**
     * Index of the byte holding the next unread bit.
     */
    public int byteOffset;
    public byte[] buffer;
    /**
     * Holds the buffer length in bytes, not bits. The final state check compares byteOffset
     * against it.
     */
    public int bitCount;

    public BitReader(byte[] data) {
        this.buffer = data;
        this.bitCount = data.length;
    }

    // Reads the next numBits bits, most significant bit first, and advances the position.
    public final int readBits(int numBits) {
        int lowPart;
        int value;
        if (numBits == 0) {
            return 0;
        }
        // Whole bytes are taken first. The remaining 0 to 7 bits are handled after the loop.
        int fullBytes = numBits / 8;
        int result = 0;
        for (int n = 0; n < fullBytes; n++) {
            int shift = this.bitOffset;
            if (shift != 0) {
                // When the reads are not byte-aligned, each output byte joins the low bits of the
                // current byte with the high bits of the next one.
                lowPart = (this.buffer[this.byteOffset + 1] & 255) >>> (8 - shift);
                value = ((this.buffer[this.byteOffset] & 255) << shift) | lowPart;
            } else {
                value = this.buffer[this.byteOffset];
            }
            // Each byte is placed just above the bits still to come. With 12 bits requested, the
            // first byte goes to bits 11 to 4.
            result |= (value & 255) << (numBits - 8);
            numBits -= 8;
            this.byteOffset++;
        }
        if (numBits > 0) {
            int endBit = this.bitOffset + numBits;
            // The mask keeps the low numBits bits. For example, 3 bits gives 0b111.
            byte mask = (byte) (255 >> (8 - numBits));
            // An endBit above 8 means the remaining bits cross into the next byte, so two bytes
            // are combined. For example, offset 6 plus 4 bits gives endBit 10.
            if (endBit > 8) {
                result |= mask & (((this.buffer[this.byteOffset + 1] & 255) >> (16 - endBit)) | ((this.buffer[this.byteOffset] & 255) << (endBit - 8)));
                this.byteOffset++;
            } else {
                result |= mask & ((this.buffer[this.byteOffset] & 255) >> (8 - endBit));
                if (endBit == 8) {
                    this.byteOffset++;
                }
            }
            // The new bit offset wraps within the byte. An endBit of exactly 8 already moved
            // byteOffset forward and leaves 0 here.
            this.bitOffset = endBit % 8;
        }
        int position = this.byteOffset;
        int bits = this.bitOffset;
        int limit = this.bitCount;
        // The check allows the position to equal the buffer length only when the bit offset is 0,
        // that is, when every bit has been read exactly.
        Logger2.checkState(position >= 0 && bits >= 0 && bits < 8 && (position < limit || (position == limit && bits == 0)));
        return result;
    }
}
