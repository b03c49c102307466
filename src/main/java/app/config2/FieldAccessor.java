package app.config2;

public final class FieldAccessor extends UnknownFieldAdapter {
    @Override
    public final void writeField(Object fields, int fieldNumber, long value) {
        // varint tag: the field number shifted past the wire type bits
        ((AdMessageHandler) fields).writeVarint(fieldNumber << 3, value);
    }

    @Override
    public final Object newInstance() {
        return AdMessageHandler.create();
    }

    @Override
    public final Object getUnknownFields(Object message) {
        return ((GeneratedMessageLite) message).unknownFields;
    }

    @Override
    public final void makeImmutable(Object message) {
        ((GeneratedMessageLite) message).unknownFields.mutable = false;
    }

    public static void setUnknownFields(Object message, AdMessageHandler unknownFields) {
        ((GeneratedMessageLite) message).unknownFields = unknownFields;
    }
}
