/*
 * Drives reading, writing, sizing, merging, comparing and hashing of a message by walking one
 * sorted array of FieldInfo. newSchema decodes the info string into that array, checks every field
 * type up front and sorts the array by field number, which fieldFor's binary search relies on
 * while parsing. Size and write both walk the fields in number order, skip unset singular values
 * and emit one tag for each list element, so getSerializedSize must agree with parseFrom value for
 * value. Fields the schema does not know, or whose wire type does not match, are kept in the
 * message's unknown fields and written after the known ones. Nested messages are read through
 * their own schema, with a length limit and a recursion budget on the shared reader.
 */
package app.ads2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * The schema of a generated message, read from its message info: the encoded string names each
 * field's number and type, and the objects name the Java fields that hold the values. Fields are
 * reached by reflection. It covers singular proto3 fields (scalars, strings, bytes, enums and
 * messages) and unpacked lists of strings and messages (a message list's field name is followed by
 * its element class); other layouts are refused when the schema is built.
 *
 * Method names follow MutableOperations: writeTo reads a message from a reader, parseFrom writes
 * it to an output, copy merges one message into another and clear freezes one.
 */
public final class MessageSchema<T> implements MutableOperations<T> {
    /**
     * Field type codes as they stand in the low byte of each field's type number in the message
     * info; codes 0 to 16 are singular fields.
     */
    public static final int TYPE_DOUBLE = 0;
    public static final int TYPE_FLOAT = 1;
    public static final int TYPE_INT64 = 2;
    public static final int TYPE_UINT64 = 3;
    public static final int TYPE_INT32 = 4;
    public static final int TYPE_FIXED64 = 5;
    public static final int TYPE_FIXED32 = 6;
    public static final int TYPE_BOOL = 7;
    public static final int TYPE_STRING = 8;
    public static final int TYPE_MESSAGE = 9;
    public static final int TYPE_BYTES = 10;
    public static final int TYPE_UINT32 = 11;
    public static final int TYPE_ENUM = 12;
    public static final int TYPE_SFIXED32 = 13;
    public static final int TYPE_SFIXED64 = 14;
    public static final int TYPE_SINT32 = 15;
    public static final int TYPE_SINT64 = 16;
    /** Marks a string field whose bytes must be valid UTF-8. */
    public static final int ENFORCE_UTF8 = 0x200;
    /**
     * List codes sit 18 above their element type: 26 is 18 plus TYPE_STRING and 27 is 18 plus
     * TYPE_MESSAGE, which getSerializedSize and parseFrom undo by subtracting 18.
     */
    public static final int TYPE_STRING_LIST = 26;
    public static final int TYPE_MESSAGE_LIST = 27;

    /**
     * The message's default instance; create builds new messages from it, and error messages name
     * its class.
     */
    public final Registry<?, ?> defaultInstance;
    /**
     * Sorted by field number once newSchema finishes; fieldFor searches it by halves, so a schema
     * built directly must receive the fields already in that order.
     */
    public final FieldInfo[] fields;

    /** One field: its number, type and the Java field that holds its value. */
    public static final class FieldInfo {
        public final int number;
        public final int type;
        public final boolean enforceUtf8;
        /**
         * Made accessible in reflectField, so get and set can reach private message fields.
         */
        public final Field field;
        /** A message list's element class. */
        public Class<?> elementClass;

        public FieldInfo(int number, int type, boolean enforceUtf8, Field field) {
            this.number = number;
            this.type = type;
            this.enforceUtf8 = enforceUtf8;
            this.field = field;
        }
    }

    public MessageSchema(Registry<?, ?> defaultInstance, FieldInfo[] fields) {
        this.defaultInstance = defaultInstance;
        this.fields = fields;
    }

    /** Reads the message info: flags, field count, the table sizes, then number and type of each field. */
    public static <T> MessageSchema<T> newSchema(MessageInfo info) {
        String encoded = info.encodedInfo;
        // A one-element array, so that decode can move one shared read position forward across
        // calls.
        int[] position = {0};
        int flags = decode(encoded, position);
        int fieldCount = decode(encoded, position);
        Registry<?, ?> defaultInstance = (Registry<?, ?>) info.getKeyData();
        // A message with no fields needs none of the remaining header numbers and skips the checks
        // below.
        if (fieldCount == 0) {
            return new MessageSchema<>(defaultInstance, new FieldInfo[0]);
        }
        if (info.getKeySize() != 2) {
            throw new UnsupportedOperationException("Only proto3 messages have a schema here: " + defaultInstance.getClass().getName());
        }
        int oneofCount = decode(encoded, position);
        int hasBitsCount = decode(encoded, position);
        for (int i = 0; i < 6; i++) {
            // The smallest and largest field number, table size, and map, repeated and
            // check-initialized counts.
            decode(encoded, position);
        }
        // Oneof and has-bit counts must both be 0; any other value refuses the schema before any
        // field entry is read.
        if (oneofCount != 0 || hasBitsCount != 0) {
            throw new UnsupportedOperationException("Oneofs and has-bits need the full runtime: " + defaultInstance.getClass().getName());
        }
        FieldInfo[] fields = new FieldInfo[fieldCount];
        // objects holds one Java field name for each field, in encoded order, plus an element
        // class right after each message list's name, so this index can run ahead of i.
        int objectIndex = 0;
        for (int i = 0; i < fieldCount; i++) {
            int number = decode(encoded, position);
            int typeWithExtraBits = decode(encoded, position);
            // The low byte is the type and the higher bits are flags: for example 0x208 is
            // TYPE_STRING (8) with ENFORCE_UTF8 set.
            int type = typeWithExtraBits & 0xFF;
            // Codes 17 to 25 and above 27 are refused, so every later switch sees only 0 to 16, 26
            // or 27.
            if (type > TYPE_SINT64 && type != TYPE_STRING_LIST && type != TYPE_MESSAGE_LIST) {
                throw new UnsupportedOperationException("Field type " + type + " needs the full runtime: " + defaultInstance.getClass().getName());
            }
            Field field = reflectField(defaultInstance.getClass(), (String) info.objects[objectIndex++]);
            fields[i] = new FieldInfo(number, type, (typeWithExtraBits & ENFORCE_UTF8) != 0, field);
            if (type == TYPE_MESSAGE_LIST) {
                fields[i].elementClass = (Class<?>) info.objects[objectIndex++];
            }
        }
        // Sorting after the loop lets the encoded entries come in any order; fieldFor depends on
        // the sorted result.
        Arrays.sort(fields, (a, b) -> a.number - b.number);
        return new MessageSchema<>(defaultInstance, fields);
    }

    /** One number of the message info: chars from U+D800 carry 13 bits each, low bits first. */
    public static int decode(String encoded, int[] position) {
        int next = encoded.charAt(position[0]++);
        if (next < 0xD800) {
            return next;
        }
        int result = next & 0x1FFF;
        int shift = 13;
        while ((next = encoded.charAt(position[0]++)) >= 0xD800) {
            result |= (next & 0x1FFF) << shift;
            shift += 13;
        }
        // The ending char is below 0xD800 and goes in whole above the collected bits: chars 0xE001
        // then 0x0002 give 1 | (2 << 13) = 16385.
        return result | (next << shift);
    }

    public static Field reflectField(Class<?> messageClass, String name) {
        try {
            // getDeclaredField looks only at the class itself, so each named field must be
            // declared on the message class and not on a superclass.
            Field field = messageClass.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            // A name in the message info that the class does not declare makes newSchema fail with
            // this exception.
            throw new RuntimeException("Field " + name + " for " + messageClass.getName() + " not found", e);
        }
    }

    public static ValueKind javaTypeOf(int type) {
        // Taking the type modulo 18 maps list codes onto their element type: 26 gives 8 (STRING)
        // and 27 gives 9 (MESSAGE); 17 also counts as a message, and the remaining integer types
        // fall to INT.
        switch (type % 18) {
            case TYPE_DOUBLE:
                return ValueKind.DOUBLE;
            case TYPE_FLOAT:
                return ValueKind.FLOAT;
            case TYPE_INT64:
            case TYPE_UINT64:
            case TYPE_FIXED64:
            case TYPE_SFIXED64:
            case TYPE_SINT64:
                return ValueKind.LONG;
            case TYPE_BOOL:
                return ValueKind.BOOLEAN;
            case TYPE_STRING:
                return ValueKind.STRING;
            case TYPE_MESSAGE:
            case 17:
                return ValueKind.MESSAGE;
            case TYPE_BYTES:
                return ValueKind.BYTE_STRING;
            case TYPE_ENUM:
                return ValueKind.ENUM;
            default:
                return ValueKind.INT;
        }
    }

    /**
     * The wire type in a tag's low three bits: 1 for 64-bit fixed, 5 for 32-bit fixed, 2 for
     * length-delimited, and 0 (varint) for everything else, bool and enum included; callers pass
     * list codes reduced to their element type.
     */
    public static int wireTypeOf(int type) {
        switch (type) {
            case TYPE_DOUBLE:
            case TYPE_FIXED64:
            case TYPE_SFIXED64:
                return 1;
            case TYPE_FLOAT:
            case TYPE_FIXED32:
            case TYPE_SFIXED32:
                return 5;
            case TYPE_STRING:
            case TYPE_MESSAGE:
            case TYPE_BYTES:
                return 2;
            default:
                return 0;
        }
    }

    public static Object get(FieldInfo info, Object message) {
        try {
            return info.field.get(message);
        } catch (IllegalAccessException e) {
            // Reflection failures become an unchecked IllegalStateException, so callers need no
            // checked handler.
            throw new IllegalStateException(e);
        }
    }

    public static void set(FieldInfo info, Object message, Object value) {
        try {
            info.field.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A proto3 field is present when its value differs from the type's default. */
    public static boolean isSet(Object value) {
        if (value == null) {
            return false;
        }
        if (value instanceof Number) {
            if (value instanceof Double) {
                // Raw bits are compared, so -0.0 counts as set and gets written, while 0.0 does
                // not.
                return Double.doubleToRawLongBits((Double) value) != 0;
            }
            if (value instanceof Float) {
                return Float.floatToRawIntBits((Float) value) != 0;
            }
            // Other numbers, such as Integer and Long, count as set when they are non-zero.
            return ((Number) value).longValue() != 0;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            return !((String) value).isEmpty();
        }
        if (value instanceof ByteString) {
            return !((ByteString) value).isEmpty();
        }
        if (value instanceof List) {
            return !((List<?>) value).isEmpty();
        }
        // Any other non-null value, such as a nested message, counts as set even when it holds
        // only defaults.
        return true;
    }

    /**
     * Returns null for a number the schema does not know, which writeTo treats as an unknown
     * field.
     */
    public final FieldInfo fieldFor(int number) {
        int low = 0;
        int high = fields.length - 1;
        while (low <= high) {
            int middle = (low + high) >>> 1;
            int current = fields[middle].number;
            if (current == number) {
                return fields[middle];
            }
            if (current < number) {
                low = middle + 1;
            } else {
                high = middle - 1;
            }
        }
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T create() {
        // Builds a new instance from the default instance through the lite schema; the cast to T
        // is unchecked.
        return (T) ((ResultMapper) SchemaLoader.liteSchema).newInstance(defaultInstance);
    }

    @Override
    public void copy(T dest, T src) {
        for (FieldInfo info : fields) {
            Object value = get(info, src);
            // Unset source values never overwrite the destination, so merging a message whose
            // field is 0 or empty leaves the destination's value.
            if (!isSet(value)) {
                continue;
            }
            Object existing = get(info, dest);
            if (info.type == TYPE_MESSAGE && existing != null) {
                // When both sides hold a nested message, the two are combined through
                // ProtoUtil.combineMessages instead of the source replacing the destination.
                value = ProtoUtil.combineMessages(existing, value);
            } else if (value instanceof List) {
                // Lists are appended to a copy, so that the source's list stays as it was.
                List<Object> merged = new ArrayList<>((List<?>) existing);
                // For example, a destination list [a] merged with [b, c] becomes a new list [a, b,
                // c].
                merged.addAll((List<?>) value);
                value = merged;
            }
            set(info, dest, value);
        }
        // Unknown fields from src are merged after the known ones.
        SchemaUtil.mergeUnknownFields(UnknownFieldSchema.LITE, dest, src);
    }

    @Override
    public void clear(T message) {
        // Only the unknown-field schema's makeImmutable is called; this method does not touch the
        // known fields.
        UnknownFieldSchema.LITE.makeImmutable(message);
    }

    @Override
    public boolean equalsValue(T a, T b) {
        for (FieldInfo info : fields) {
            // Every field is compared, set or not, with Objects.equals; nested messages compare by
            // their own equals.
            if (!Objects.equals(get(info, a), get(info, b))) {
                return false;
            }
        }
        // Unknown fields must match too, so messages that differ only in fields this schema
        // skipped are not equal.
        return ((Registry<?, ?>) a).unknownFields.equals(((Registry<?, ?>) b).unknownFields);
    }

    @Override
    public int hash(T message) {
        int hash = 37;
        for (FieldInfo info : fields) {
            Object value = get(info, message);
            if (isSet(value)) {
                // Unset fields add nothing, so a message whose fields are all defaults hashes like
                // an empty one: 37 times 29 plus the unknown fields' hash.
                hash = (hash * 53 + info.number) * 53 + value.hashCode();
            }
        }
        return hash * 29 + ((Registry<?, ?>) message).unknownFields.hashCode();
    }

    @Override
    public boolean isInitialized(T message) {
        // Proto3 has no required fields, so every message counts as initialized.
        return true;
    }

    @Override
    public int getSerializedSize(T message) {
        int size = 0;
        for (FieldInfo info : fields) {
            Object value = get(info, message);
            if (value instanceof List) {
                // Each list element gets its own tag, the unpacked layout; an empty list adds
                // nothing.
                for (Object element : (List<?>) value) {
                    // info.type - 18 turns the list code into the element type, for example 27
                    // into 9 (message).
                    size += CodedOutput.computeTagSize(info.number) + valueSize(info.type - 18, element);
                }
            } else if (isSet(value)) {
                // Singular fields at their default are skipped, as parseFrom skips them, so the
                // size matches what is written.
                size += CodedOutput.computeTagSize(info.number) + valueSize(info.type, value);
            }
        }
        return size + ((Registry<?, ?>) message).unknownFields.getSerializedSize();
    }

    public static int valueSize(int type, Object value) {
        switch (type) {
            case TYPE_DOUBLE:
            case TYPE_FIXED64:
            case TYPE_SFIXED64:
                return 8;
            case TYPE_FLOAT:
            case TYPE_FIXED32:
            case TYPE_SFIXED32:
                return 4;
            case TYPE_BOOL:
                return 1;
            case TYPE_INT64:
            case TYPE_UINT64:
                return CodedOutput.computeUInt64SizeNoTag((Long) value);
            case TYPE_SINT64:
                long sint64 = (Long) value;
                // Zigzag mapping: -1 becomes 1 and 1 becomes 2, so small negative numbers take one
                // byte instead of the ten a negative int64 varint needs.
                return CodedOutput.computeUInt64SizeNoTag((sint64 << 1) ^ (sint64 >> 63));
            case TYPE_INT32:
            case TYPE_ENUM:
                // Int32 and enum are sized with computeVarintSize, to match writeValue writing
                // them with writeInt32NoTag.
                return CodedOutput.computeVarintSize((Integer) value);
            case TYPE_UINT32:
                return CodedOutput.computeUInt32SizeNoTag((Integer) value);
            case TYPE_SINT32:
                int sint32 = (Integer) value;
                return CodedOutput.computeUInt32SizeNoTag((sint32 << 1) ^ (sint32 >> 31));
            case TYPE_STRING:
                // A length prefix plus the content, counted in UTF-8 bytes by
                // Utf8Utils.encodedLength, so "é" counts as 2 and not 1.
                return CodedOutput.computeLengthDelimitedSize(Utf8Utils.encodedLength((String) value));
            case TYPE_BYTES:
                return CodedOutput.computeLengthDelimitedSize(((ByteString) value).size());
            default:
                // Any other type that gets here is a message: its own size plus its length prefix.
                return CodedOutput.computeLengthDelimitedSize(((Message2) value).getSerializedSize());
        }
    }

    @Override
    public void writeTo(T message, CodedReader reader, ProviderCache extensionRegistry) {
        while (true) {
            // A field number of Integer.MAX_VALUE from getFieldNumber ends reading.
            int number = reader.getFieldNumber();
            if (number == Integer.MAX_VALUE) {
                return;
            }
            FieldInfo info = fieldFor(number);
            // A field is handled here only when its number is known and the tag's wire type
            // matches. List codes are taken modulo 18, so a string or message list expects wire
            // type 2. Anything else is kept as an unknown field.
            if (info == null || (reader.getLastTag() & 7) != wireTypeOf(info.type % 18)) {
                // When mergeOneField returns false, reading stops without error.
                if (!UnknownFieldSchema.LITE.mergeOneField(UnknownFieldSchema.LITE.builderFor(message), reader)) {
                    return;
                }
                continue;
            }
            if (info.type == TYPE_STRING_LIST || info.type == TYPE_MESSAGE_LIST) {
                // Each occurrence of a list field appends one element to a new copy of the current
                // list, and the copy replaces the old list, so the message's existing list object
                // is never changed in place.
                List<Object> list = new ArrayList<>((List<?>) get(info, message));
                list.add(info.type == TYPE_STRING_LIST
                        ? (info.enforceUtf8 ? reader.readStringRequireUtf8() : reader.readString())
                        : readMessage(info.elementClass, reader, null, extensionRegistry));
                set(info, message, list);
                continue;
            }
            set(info, message, readValue(info, reader, get(info, message), extensionRegistry));
        }
    }

    public static Object readValue(FieldInfo info, CodedReader reader, Object existing, ProviderCache extensionRegistry) {
        // Only TYPE_MESSAGE reaches the default, since writeTo handles the list types itself. The
        // default reads a child of the Java field's declared type and merges it with what the
        // field already holds.
        switch (info.type) {
            case TYPE_DOUBLE:
                return reader.readDouble();
            case TYPE_FLOAT:
                return reader.readFloat();
            case TYPE_INT64:
                return reader.readInt64();
            case TYPE_UINT64:
                return reader.readUInt64();
            case TYPE_INT32:
                return reader.readInt32();
            case TYPE_FIXED64:
                return reader.readFixed64();
            case TYPE_FIXED32:
                return reader.readFixed32();
            case TYPE_BOOL:
                return reader.readBool();
            case TYPE_STRING:
                return info.enforceUtf8 ? reader.readStringRequireUtf8() : reader.readString();
            case TYPE_BYTES:
                return reader.readBytes();
            case TYPE_UINT32:
                return reader.readUInt32();
            case TYPE_ENUM:
                return reader.readEnum();
            case TYPE_SFIXED32:
                return reader.readSFixed32();
            case TYPE_SFIXED64:
                return reader.readSFixed64();
            case TYPE_SINT32:
                return reader.readSInt32();
            case TYPE_SINT64:
                return reader.readSInt64();
            default:
                return readMessage(info.field.getType(), reader, existing, extensionRegistry);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object readMessage(Class<?> messageClass, CodedReader reader, Object existing, ProviderCache extensionRegistry) {
        // Each nested level uses one unit of the reader's recursion budget; at 0 this throws
        // instead of going deeper.
        if (reader.recursionLimit <= 0) {
            throw ReadException.recursionLimitExceeded();
        }
        Registry child = Registry.getDefaultInstance((Class<Registry>) messageClass).newMutableInstance();
        // The child's length prefix becomes a read limit, so the child's loop stops at the child's
        // last byte; the previous limit is restored afterwards.
        int oldLimit = reader.pushLimit(reader.readUInt32());
        reader.recursionLimit--;
        child.schema().writeTo(child, reader, extensionRegistry);
        reader.recursionLimit++;
        // The child must have ended by reaching its limit, with tag 0, and not on some other tag.
        reader.checkLastTagWas(0);
        reader.popLimit(oldLimit);
        // The child is frozen before it is returned. A repeated occurrence of the same singular
        // message field is merged into the earlier one through combineMessages.
        child.makeImmutable();
        return existing == null ? child : ProtoUtil.combineMessages(existing, child);
    }

    @Override
    public void parseFrom(T message, CodedOutput output) {
        for (FieldInfo info : fields) {
            Object value = get(info, message);
            if (value instanceof List) {
                for (Object element : (List<?>) value) {
                    // List elements are written one tag each with the element type, matching
                    // getSerializedSize.
                    writeValue(output, info.number, info.type - 18, element);
                }
            } else if (isSet(value)) {
                writeValue(output, info.number, info.type, value);
            }
        }
        ((Registry<?, ?>) message).unknownFields.writeTo(output);
    }

    public static void writeValue(CodedOutput output, int number, int type, Object value) {
        // The tag comes first, with the wire type from wireTypeOf; each case then writes the
        // payload in that type's wire format.
        output.writeTag(number, wireTypeOf(type));
        switch (type) {
            case TYPE_DOUBLE:
                output.writeFixed64NoTag(Double.doubleToRawLongBits((Double) value));
                break;
            case TYPE_FLOAT:
                output.writeFixed32NoTag(Float.floatToRawIntBits((Float) value));
                break;
            case TYPE_INT64:
            case TYPE_UINT64:
                output.writeUInt64NoTag((Long) value);
                break;
            case TYPE_FIXED64:
            case TYPE_SFIXED64:
                output.writeFixed64NoTag((Long) value);
                break;
            case TYPE_FIXED32:
            case TYPE_SFIXED32:
                output.writeFixed32NoTag((Integer) value);
                break;
            case TYPE_BOOL:
                // A bool takes one raw byte, 1 or 0, as valueSize counts it.
                output.writeRawByte((Boolean) value ? 1 : 0);
                break;
            case TYPE_INT32:
            case TYPE_ENUM:
                output.writeInt32NoTag((Integer) value);
                break;
            case TYPE_UINT32:
                output.writeUInt32NoTag((Integer) value);
                break;
            case TYPE_SINT32:
                int sint32 = (Integer) value;
                // The same zigzag mapping as valueSize, so the computed sizes and the written
                // bytes agree.
                output.writeUInt32NoTag((sint32 << 1) ^ (sint32 >> 31));
                break;
            case TYPE_SINT64:
                long sint64 = (Long) value;
                output.writeUInt64NoTag((sint64 << 1) ^ (sint64 >> 63));
                break;
            case TYPE_STRING:
                // Strings are written as UTF-8 bytes after their byte length; enforceUtf8 is not
                // consulted when writing.
                byte[] text = ((String) value).getBytes(ProtoUtil.UTF8);
                output.writeUInt32NoTag(text.length);
                output.write(text, 0, text.length);
                break;
            case TYPE_BYTES:
                ByteString bytes = (ByteString) value;
                output.writeUInt32NoTag(bytes.size());
                bytes.writeTo(output);
                break;
            default:
                Message2 child = (Message2) value;
                // The child's size is written before its bytes, so it must equal what
                // child.writeTo produces.
                output.writeUInt32NoTag(child.getSerializedSize());
                child.writeTo(output);
                break;
        }
    }

    @Override
    public void parseFromBytes(T message, byte[] bytes, int start, int end, ParseCursor cursor) {
        // Reads only bytes from start up to end: the length passed is end - start, so start 4 and
        // end 10 read six bytes.
        CodedReader reader = CodedReader.newInstance(bytes, start, end - start, false);
        // The cursor's descriptor serves as the extension registry for nested reads.
        writeTo(message, reader, cursor.descriptor);
        // Parsing must have ended on tag 0, at the end of the given bytes.
        reader.checkLastTagWas(0);
    }
}
