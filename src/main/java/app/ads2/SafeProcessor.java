/*
 * Checks and converts UTF-8 held in byte arrays. update scans a range and returns 0 when the range
 * ends on a character boundary, -1 on malformed bytes, or a nonzero state that holds a character
 * cut off at the limit; a later call passes that state back to resume. decode checks the whole
 * range before it builds the String, and encode writes the text's UTF-8 bytes into the array.
 */
package app.ads2;

/** UTF-8 checks and conversions over plain array reads. */
public class SafeProcessor extends Utf8Processor {
    @Override
    public final int update(int state, byte[] bytes, int index, int limit) {
        // A nonzero state first finishes the saved character from the bytes at index; if no bytes
        // are left, the state comes back unchanged.
        if (state != 0) {
            if (index >= limit) {
                return state;
            }
            // The lead byte sits in the state's low eight bits. As a signed byte, every lead is
            // negative, so the signed comparisons below sort it into two-, three- or four-byte
            // forms.
            int byte1 = (byte) state;
            if (byte1 < (byte) 0xE0) {
                if (byte1 < (byte) 0xC2 || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else if (byte1 < (byte) 0xF0) {
                // A result of 0 means no second byte was saved, since a continuation byte is never
                // 0 as a signed byte. In that case the byte is read from the array.
                int byte2 = (byte) ~(state >> 8);
                if (byte2 == 0) {
                    byte2 = bytes[index++];
                    if (index >= limit) {
                        return Utf8Utils.incompleteTwoByte(byte1, byte2);
                    }
                }
                // E0 needs a second byte of A0 or more, so no form is overlong. ED needs one below
                // A0, so no surrogate is encoded: ED A0 80 would be U+D800 and is rejected.
                if (byte2 > (byte) 0xBF || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                        || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0) || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else {
                int byte2 = (byte) ~(state >> 8);
                int byte3 = 0;
                if (byte2 == 0) {
                    byte2 = bytes[index++];
                    if (index >= limit) {
                        return Utf8Utils.incompleteTwoByte(byte1, byte2);
                    }
                } else {
                    byte3 = (byte) (state >> 16);
                }
                if (byte3 == 0) {
                    byte3 = bytes[index++];
                    if (index >= limit) {
                        return Utf8Utils.incompleteThreeByte(byte1, byte2, byte3);
                    }
                }
                // The shift test rejects lead bytes past F4 and code points past U+10FFFF.
                if (byte2 > (byte) 0xBF || (((byte1 << 28) + (byte2 - (byte) 0x90)) >> 30) != 0
                        || byte3 > (byte) 0xBF || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            }
        }
        // Signed bytes of zero or more are ASCII and pass unchecked.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        return index >= limit ? 0 : updateNonAscii(bytes, index, limit);
    }

    /** Checks from the first non-ASCII byte; returns 0, -1, or the state of an unfinished character. */
    public static int updateNonAscii(byte[] bytes, int index, int limit) {
        while (true) {
            int byte1;
            do {
                if (index >= limit) {
                    return 0;
                }
            } while ((byte1 = bytes[index++]) >= 0);
            if (byte1 < (byte) 0xE0) {
                if (index >= limit) {
                    return byte1;
                }
                if (byte1 < (byte) 0xC2 || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else if (byte1 < (byte) 0xF0) {
                // A three-byte character needs two more bytes; when fewer remain, the partial
                // character becomes the returned state.
                if (index >= limit - 1) {
                    return Utf8Utils.incompleteStateFor(bytes, index, limit);
                }
                int byte2 = bytes[index++];
                if (byte2 > (byte) 0xBF || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                        || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0) || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else {
                if (index >= limit - 2) {
                    return Utf8Utils.incompleteStateFor(bytes, index, limit);
                }
                int byte2 = bytes[index++];
                // Worked through: F4 90 gives (0x40000000 + 0) >> 30 = 1 and is rejected; F4 8F
                // gives 0x3FFFFFFF >> 30 = 0 and passes; F0 8F gives -1, an overlong form.
                if (byte2 > (byte) 0xBF || (((byte1 << 28) + (byte2 - (byte) 0x90)) >> 30) != 0
                        || bytes[index++] > (byte) 0xBF || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            }
        }
    }

    @Override
    public final String decode(byte[] bytes, int index, int size) {
        // The OR is negative if index, size or the space after them is negative: length 10, index
        // 4 and size 7 leave -1 and throw.
        if ((index | size | (bytes.length - index - size)) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", bytes.length, index, size));
        }
        // A nonzero result covers both malformed bytes and a character cut off at the range's end;
        // either one throws.
        if (update(0, bytes, index, index + size) != 0) {
            throw ReadException.invalidUtf8();
        }
        return new String(bytes, index, size, ProtoUtil.UTF8);
    }

    @Override
    public final int encode(CharSequence text, byte[] bytes, int index, int size) {
        Utf8Utils.encodedLength(text);
        byte[] encoded = text.toString().getBytes(ProtoUtil.UTF8);
        // size is the room after index. The result is the index just past the last byte written,
        // so "hé" written at 5 returns 8.
        if (encoded.length > size) {
            throw new ArrayIndexOutOfBoundsException("Failed writing " + text + " at index " + (index + size));
        }
        System.arraycopy(encoded, 0, bytes, index, encoded.length);
        return index + encoded.length;
    }
}
