/*
 * Defines encoding and decoding between text and bytes, plus a state-passing update step that the
 * validity check builds on.
 */
package app.ads2;

public abstract class Utf8Processor {
    public abstract int encode(CharSequence charSequence, byte[] bArr, int index, int size);

    public abstract String decode(byte[] bArr, int index, int size);

    public abstract int update(int i, byte[] bArr, int i2, int i3);

    /**
     * Reports valid when update, starting from state 0, ends in state 0.
     */
    public final boolean isValidUtf8(byte[] bArr, int i, int i2) {
        return update(0, bArr, i, i2) == 0;
    }
}
