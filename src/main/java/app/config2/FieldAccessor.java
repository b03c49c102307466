/*
 * Adapts a lite message's unknown-field storage. It creates the storage, writes values under
 * computed tags, reads a message's unknown fields, replaces them and marks them immutable.
 */
package app.config2;

import app.ads2.UnknownFields;

public final class FieldAccessor extends UnknownFieldAdapter {
    /**
     * For example, field 5 is stored under tag 5 << 3 = 40, with wire type 0 in the low three
     * bits.
     */
    @Override
    public final void writeField(Object fields, int fieldNumber, long value) {
        // varint tag: the field number shifted past the wire type bits
        ((UnknownFields) fields).store(fieldNumber << 3, value);
    }

    @Override
    public final Object newInstance() {
        return UnknownFields.create();
    }

    @Override
    public final Object getUnknownFields(Object message) {
        return ((GeneratedMessageLite) message).unknownFields;
    }

    /**
     * Once the flag is false, the storage is treated as frozen.
     */
    @Override
    public final void makeImmutable(Object message) {
        ((GeneratedMessageLite) message).unknownFields.mutable = false;
    }

    /**
     * Replaces the message's whole unknown-field set, not single entries.
     */
    public static void setUnknownFields(Object message, UnknownFields unknownFields) {
        ((GeneratedMessageLite) message).unknownFields = unknownFields;
    }
}
