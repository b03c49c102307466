/*
 * Tag-keyed writes of doubles, longs, strings and bytes, plus a tag-only writeInt; closeable.
 */
package codec;

import java.io.Closeable;

public interface TypedWriter extends Closeable {
    void writeInt(int tag);
    void writeDouble(int tag, double v);
    void writeLong(int tag, long v);
    void writeString(int tag, String value);
    void writeBytes(int tag, byte[] value);
}
