/*
 * Subclasses supply encoding, decoding and chunked validation. isAscii is built only on
 * partialIsValid, starting from state 0 and requiring a result of 0.
 */
package app.config2;

/**
 * Encodes, decodes and validates UTF-8 byte sequences.
 */
public abstract class Encoder {

    public abstract int encodeUtf8(CharSequence utf8, byte[] bytes, int offset, int length);

    /**
     * state carries an unfinished sequence over from an earlier chunk, and isAscii starts from
     * state 0.
     */
    public abstract int partialIsValid(int state, byte[] bytes, int offset, int length);

    public abstract String decode(byte[] bytes, int index, int size) throws DecodeException;

    public final boolean isAscii(byte[] arr, int index, int size) {
        return partialIsValid(0, arr, index, size) == 0;
    }
}
