/*
 * Holds unknown fields as parallel tag and value arrays, of which only the first count slots are
 * used. store appends while the set is mutable, and makeImmutable ends that. getSerializedSize
 * caches its sum in memoizedSize, which store resets to -1. writeTo writes each tag, then its
 * value in the form given by the tag's low three bits, the wire type.
 */
package app.ads2;

import java.util.Arrays;

/** The fields of a message that its schema doesn't know, kept as tags and values to write back. */
public final class UnknownFields {
    /**
     * A shared empty set. Being immutable, a store on it throws, so a caller must swap it for
     * create() before adding fields, as the LITE schema's builderFor does.
     */
    public static final UnknownFields DEFAULT = new UnknownFields(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] values;
    /**
     * -1 means the size has not been computed since the last change.
     */
    public int memoizedSize = -1;
    public boolean mutable;

    public UnknownFields(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFields create() {
        return new UnknownFields(0, new int[8], new Object[8], true);
    }

    /** Both sets joined, first's fields before second's. */
    public static UnknownFields join(UnknownFields first, UnknownFields second) {
        int count = first.count + second.count;
        // copyOf to the total count drops first's spare capacity; second's used slots then go
        // after first.count. Example: counts 2 and 3 give arrays of length 5, with second's fields
        // at 2 to 4.
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] values = Arrays.copyOf(first.values, count);
        System.arraycopy(second.values, 0, values, first.count, second.count);
        return new UnknownFields(count, tags, values, true);
    }

    /** Adds a field: a Long (varint or fixed64), an Integer (fixed32) or a ByteString. */
    public final void store(int tag, Object value) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        if (count == tags.length) {
            // A small array grows to 8, otherwise capacity doubles: a full 8 becomes 16. A joined
            // set is full from the start, so its first store grows it, with count 5 giving 10.
            int capacity = count < 4 ? 8 : count * 2;
            tags = Arrays.copyOf(tags, capacity);
            values = Arrays.copyOf(values, capacity);
        }
        tags[count] = tag;
        values[count] = value;
        count++;
        // Any added field makes the cached size stale.
        memoizedSize = -1;
    }

    public final void makeImmutable() {
        mutable = false;
    }

    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size == -1) {
            size = 0;
            for (int i = 0; i < count; i++) {
                int tag = tags[i];
                // The tag costs its varint length. The value costs its varint length for type 0, 8
                // bytes for type 1, a length prefix plus the bytes for type 2, and 4 bytes for
                // type 5.
                size += CodedOutput.computeUInt32SizeNoTag(tag);
                switch (tag & 7) {
                    case 0:
                        size += CodedOutput.computeUInt64SizeNoTag((Long) values[i]);
                        break;
                    case 1:
                        size += 8;
                        break;
                    case 2:
                        size += CodedOutput.computeLengthDelimitedSize(((ByteString) values[i]).size());
                        break;
                    case 5:
                        size += 4;
                        break;
                    default:
                        // Only wire types 0, 1, 2 and 5 have a stored value to size; anything else
                        // can't be measured.
                        throw new IllegalStateException(ReadException.invalidWireType());
                }
            }
            memoizedSize = size;
        }
        return size;
    }

    public final void writeTo(CodedOutput output) {
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            output.writeUInt32NoTag(tag);
            switch (tag & 7) {
                case 0:
                    output.writeUInt64NoTag((Long) values[i]);
                    break;
                case 1:
                    output.writeFixed64NoTag((Long) values[i]);
                    break;
                case 2:
                    ByteString bytes = (ByteString) values[i];
                    output.writeUInt32NoTag(bytes.size());
                    bytes.writeTo(output);
                    break;
                case 5:
                    output.writeFixed32NoTag((Integer) values[i]);
                    break;
                default:
                    throw new IllegalStateException(ReadException.invalidWireType());
            }
        }
    }

    /** Writes each field as a message-set item: group 1 holding the type id (2) and payload (3). */
    public final void writeAsMessageSet(CodedOutput output) {
        for (int i = 0; i < count; i++) {
            output.writeTag(1, 3);
            // tags[i] >>> 3 drops the wire type, leaving the field number that becomes the type
            // id; every value must be a ByteString here.
            output.writeUInt32(2, tags[i] >>> 3);
            output.writeBytes(3, (ByteString) values[i]);
            output.writeTag(1, 4);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownFields)) {
            return false;
        }
        UnknownFields fields = (UnknownFields) other;
        // Only the used prefixes are compared, so spare capacity, the cached size and mutability
        // don't affect equality.
        return count == fields.count
                && Arrays.equals(Arrays.copyOf(tags, count), Arrays.copyOf(fields.tags, count))
                && Arrays.equals(Arrays.copyOf(values, count), Arrays.copyOf(fields.values, count));
    }

    @Override
    public final int hashCode() {
        // Hashes the same prefixes as equals compares, so equal sets hash alike.
        return (31 * (527 + count) + Arrays.hashCode(Arrays.copyOf(tags, count))) * 31
                + Arrays.hashCode(Arrays.copyOf(values, count));
    }
}
