/*
 * Holds a byte array with an integer type; the boolean argument is not stored.
 */
package app.ads2;

public final class CodecSpecificData {
    public final byte[] data;
    public final int type;

    public CodecSpecificData(boolean ignored, int type, byte[] data) {
        this.type = type;
        this.data = data;
    }
}
