/*
 * Messages are made through dynamicMethod: a builder or parser asks the default instance for a
 * mutable instance, writes into it, then freezes it with makeImmutable. Schemas come from
 * Protobuf.schemaFor, keyed by the concrete class. Size and hash are reused from the instance only
 * while it is frozen, because a mutable message may still change. defaultInstanceMap is filled as
 * message classes initialize, and getDefaultInstance forces that initialization when an entry is
 * missing.
 */
package app.ads2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite messages (also reached as {@link LiteMessage}). A message reads,
 * writes, compares and merges itself through the schema that {@link Protobuf} builds from its
 * message info; each message class answers the steps of {@link MethodToInvoke} in dynamicMethod.
 */
public abstract class Registry<MessageType extends Registry<MessageType, BuilderType>, BuilderType extends Registry.Builder<MessageType, BuilderType>>
        implements app.config2.Message<MessageType, BuilderType> {
    /** Each message class's default instance, registered when the class loads. */
    public static final Map<Object, Registry<?, ?>> defaultInstanceMap = new ConcurrentHashMap<>();

    /**
     * Holds the shared DEFAULT until something replaces it; makeImmutable freezes it through
     * UnknownFieldSchema.LITE.
     */
    public UnknownFields unknownFields = UnknownFields.DEFAULT;
    /**
     * -1 means not yet computed; getSerializedSize also recomputes at every call while the message
     * is mutable.
     */
    public int memoizedSerializedSize = -1;
    /**
     * 0 means not yet computed, so a message whose real hash is 0 is hashed again on every call.
     */
    public int memoizedHashCode;
    /**
     * True from newMutableInstance until makeImmutable; while it is true, a cached size or hash is
     * never reused.
     */
    public boolean mutable;

    /** The steps that dynamicMethod answers; it is called with ordinal() + 1. */
    public enum MethodToInvoke {
        /**
         * The declaration order fixes the numbers that subclasses receive; reordering these
         * constants would change what each dynamicMethod call means.
         */
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    /**
     * Subclasses switch on method, which is a MethodToInvoke ordinal plus one:
     * GET_MEMOIZED_IS_INITIALIZED is 1 and GET_PARSER is 7. The overload below always passes null
     * for both args.
     */
    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public final Object dynamicMethod(MethodToInvoke method) {
        // For example, NEW_BUILDER has ordinal 4, so the subclass receives 5.
        return dynamicMethod(method.ordinal() + 1, null, null);
    }

    /**
     * The info string and its object table are passed to MessageInfo unchanged; MessageInfo
     * interprets them.
     */
    public static Object newMessageInfo(Message2 defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Registry<?, ?>> T getDefaultInstance(Class<T> clazz) {
        // A class that has not initialized yet has no entry. Class.forName with initialize set to
        // true runs its static initializer, and the map is read again.
        Registry<?, ?> result = defaultInstanceMap.get(clazz);
        if (result == null) {
            try {
                Class.forName(clazz.getName(), true, clazz.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            result = defaultInstanceMap.get(clazz);
        }
        if (result == null) {
            // Reached when initialization ran but still registered nothing for this class.
            throw new IllegalStateException("No default instance for " + clazz.getName());
        }
        return (T) result;
    }

    @SuppressWarnings("unchecked")
    public final MutableOperations<MessageType> schema() {
        // The cast is unchecked; the schema is looked up by getClass(), which for a MessageType
        // instance is that type.
        return (MutableOperations<MessageType>) Protobuf.schemaFor(getClass());
    }

    @SuppressWarnings("unchecked")
    public final MessageType newMutableInstance() {
        MessageType instance = (MessageType) dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE);
        // Marks the new instance as writable, so builders and parsers may fill it until
        // makeImmutable.
        instance.mutable = true;
        return instance;
    }

    /** Freezes this message's unknown fields and extensions; a builder copies it before the next change. */
    public final void makeImmutable() {
        UnknownFieldSchema.LITE.makeImmutable(this);
        if (this instanceof ExtendableMessage) {
            ((ExtendableMessage<?, ?>) this).extensions.makeImmutable();
        }
        mutable = false;
    }

    @SuppressWarnings("unchecked")
    public final BuilderType createBuilder() {
        return (BuilderType) dynamicMethod(MethodToInvoke.NEW_BUILDER);
    }

    @Override
    public final BuilderType newBuilderForType() {
        return createBuilder();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final BuilderType toBuilder() {
        // Merges this message into a fresh builder whose instance is a separate object, so later
        // setters never reach this message.
        BuilderType builder = createBuilder();
        builder.mergeFrom((MessageType) this);
        return builder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final MessageType getDefaultInstanceForType() {
        return (MessageType) dynamicMethod(MethodToInvoke.GET_DEFAULT_INSTANCE);
    }

    /** A message class without required fields answers 1 for the memoized check. */
    @Override
    public final boolean isInitialized() {
        // A byte of 1 means known initialized and 0 means known not initialized; any other value
        // falls through to the schema check.
        byte memoized = (Byte) dynamicMethod(MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED);
        if (memoized == 1) {
            return true;
        }
        return memoized != 0 && schema().isInitialized((MessageType) this);
    }

    @Override
    public final int getSerializedSize() {
        // Recomputed while mutable, since setters may have changed the fields since the last call.
        if (memoizedSerializedSize == -1 || mutable) {
            memoizedSerializedSize = schema().getSerializedSize((MessageType) this);
        }
        return memoizedSerializedSize;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        schema().parseFrom((MessageType) this, output);
    }

    @Override
    public final byte[] toByteArray() {
        // The buffer is exactly getSerializedSize bytes, so the size the schema computes and the
        // bytes it writes must agree.
        byte[] result = new byte[getSerializedSize()];
        CodedOutput output = CodedOutput.newInstance(result);
        writeTo(output);
        output.checkNoSpaceLeft();
        return result;
    }

    @Override
    public final ByteString toByteString() {
        // Serializes into a new array and wraps it as a ByteString.
        return ByteSequence.wrap(toByteArray());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact class rather than instanceof, so an instance of a subclass is never
        // equal; this keeps equals symmetric.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return schema().equalsValue((MessageType) this, (MessageType) other);
    }

    @Override
    public final int hashCode() {
        // A mutable message is hashed afresh every time, and the result is not stored, because its
        // fields may still change.
        if (mutable) {
            return schema().hash((MessageType) this);
        }
        if (memoizedHashCode == 0) {
            memoizedHashCode = schema().hash((MessageType) this);
        }
        return memoizedHashCode;
    }

    /** Reads a message of defaultInstance's type from input, without the initialized check. */
    public static <T extends Registry<T, ?>> T parsePartialFrom(T defaultInstance, CodedReader input, ProviderCache extensionRegistry) {
        // Reads into a fresh mutable instance and freezes it afterwards, so the result is
        // immutable even though no initialized check has run.
        T result = defaultInstance.newMutableInstance();
        MutableOperations<T> schema = result.schema();
        schema.writeTo(result, input, extensionRegistry);
        result.makeImmutable();
        return result;
    }

    public static <T extends Registry<T, ?>> T checkInitialized(T message) {
        // A null message passes through unchanged. A message missing required fields becomes a
        // ReadException that carries the text of a MissingFieldsException.
        if (message != null && !message.isInitialized()) {
            throw new ReadException(new MissingFieldsException(message).getMessage());
        }
        return message;
    }

    public static <T extends Registry<T, ?>> T parseFrom(T defaultInstance, ByteString data, ProviderCache extensionRegistry) {
        CodedReader input = data.newCodedInputStream();
        T message = parsePartialFrom(defaultInstance, input, extensionRegistry);
        // Requires the reader to have stopped at tag 0 before the required-field check runs.
        input.checkLastTagWas(0);
        return checkInitialized(message);
    }

    public static <T extends Registry<T, ?>> T parseFrom(T defaultInstance, byte[] data, ProviderCache extensionRegistry) {
        return parseFrom(defaultInstance, ByteSequence.wrap(data), extensionRegistry);
    }

    public static <T extends Registry<T, ?>> T parseFrom(T defaultInstance, byte[] data) {
        // Uses the shared ProviderCache instance as the extension registry.
        return parseFrom(defaultInstance, data, ProviderCache.getInstance());
    }

    /** An empty, frozen list for a repeated field. */
    @SuppressWarnings("unchecked")
    public static <E> RandomAccessList2<E> emptyProtobufList() {
        // Every caller shares the one EMPTY list; the unchecked cast is harmless because that list
        // holds no elements.
        return (RandomAccessList2<E>) RandomAccessList.EMPTY;
    }

    /** A changeable copy of a repeated field's list, with room to grow. */
    public static <E> RandomAccessList2<E> mutableCopy(RandomAccessList2<E> list) {
        int size = list.size();
        // Doubles the current size, or starts at 10 for an empty list; a list of 3 elements gets
        // room for 6.
        return list.slice(size == 0 ? 10 : size * 2);
    }

    /**
     * Builds a message by changing a private copy: setters write into instance, which is copied
     * first when the last build handed it out.
     */
    public abstract static class Builder<MessageType extends Registry<MessageType, BuilderType>, BuilderType extends Builder<MessageType, BuilderType>>
            extends app.config2.AbstractBuilder<MessageType, BuilderType> implements Message2.Builder {
        public final MessageType defaultInstance;
        /**
         * Owned by the builder until a build hands it out. After that, isBuilt makes copyOnWrite
         * clone it before the next change.
         */
        public MessageType instance;
        public boolean isBuilt;

        public Builder(MessageType defaultInstance) {
            this.defaultInstance = defaultInstance;
            // Starts from a fresh mutable instance rather than the shared default, so setters
            // never touch defaultInstance.
            this.instance = defaultInstance.newMutableInstance();
            this.isBuilt = false;
        }

        /** Copies instance if a build handed it out, so that changes don't reach that message. */
        public final void copyOnWrite() {
            if (isBuilt) {
                copyOnWriteInternal();
                isBuilt = false;
            }
        }

        public void copyOnWriteInternal() {
            // Copies the built instance's fields into a new mutable one; the message already
            // handed out stays frozen and unchanged.
            MessageType newInstance = defaultInstance.newMutableInstance();
            newInstance.schema().copy(newInstance, instance);
            instance = newInstance;
        }

        public final MessageType getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public MessageType buildPartial() {
            // A second build with no changes in between returns the same frozen instance instead
            // of freezing it again.
            if (isBuilt) {
                return instance;
            }
            // After this, the next setter or merge copies the instance first, so the returned
            // message can't be altered through this builder.
            instance.makeImmutable();
            isBuilt = true;
            return instance;
        }

        @Override
        public final MessageType build() {
            MessageType result = buildPartial();
            // buildPartial has already run, so a failing build still leaves isBuilt set and the
            // frozen instance in place.
            if (!result.isInitialized()) {
                throw new MissingFieldsException(result);
            }
            return result;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final BuilderType mergeFrom(Message2 other) {
            // Uses isInstance on the default instance's class, so other must be that message type
            // or a subclass of it; anything else is rejected.
            if (!defaultInstance.getClass().isInstance(other)) {
                throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
            }
            // Must come before the copy, so merging after a build doesn't change the message that
            // build returned.
            copyOnWrite();
            instance.schema().copy(instance, (MessageType) other);
            return (BuilderType) this;
        }

        /** Merges the message read from a range of input. */
        @SuppressWarnings("unchecked")
        public final BuilderType mergeFrom(byte[] input, int offset, int length, ProviderCache extensionRegistry) {
            copyOnWrite();
            // Reads only the length bytes of input that start at offset.
            instance.schema().writeTo(instance, CodedReader.newInstance(input, offset, length, false), extensionRegistry);
            return (BuilderType) this;
        }
    }

    /** The builder under the name that the SDK's message builders extend. */
    public abstract static class ChunkWriter<MessageType extends Registry<MessageType, BuilderType>, BuilderType extends ChunkWriter<MessageType, BuilderType>>
            extends Builder<MessageType, BuilderType> {
        public ChunkWriter(MessageType defaultInstance) {
            super(defaultInstance);
        }
    }

    /** Parses through the default instance of its message type. */
    public static class DefaultParser<T extends Registry<T, ?>> extends AbstractParser<T> {
        public final T defaultInstance;

        public DefaultParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        public T parsePartialFrom(CodedReader input, ProviderCache extensionRegistry) {
            // Delegates to the static parsePartialFrom, so the result is frozen but not checked
            // for required fields.
            return Registry.parsePartialFrom(defaultInstance, input, extensionRegistry);
        }
    }

    /** Describes an extension field: its number, wire type and whether it repeats. */
    public interface FieldDescriptor extends SelfComparable<FieldDescriptor> {
        int getNumber();

        boolean isRepeated();

        ValueKind getJavaType();

        int getFieldType();
    }

    /** The descriptor of a registered extension. */
    public static final class ExtensionDescriptor implements FieldDescriptor {
        public final int number;
        public final int fieldType;
        public final boolean isRepeated;

        public ExtensionDescriptor(int number, int fieldType, boolean isRepeated) {
            this.number = number;
            this.fieldType = fieldType;
            this.isRepeated = isRepeated;
        }

        @Override
        public int getNumber() {
            return number;
        }

        @Override
        public boolean isRepeated() {
            return isRepeated;
        }

        @Override
        public ValueKind getJavaType() {
            // Derives the Java type from the wire field type through MessageSchema on each call
            // instead of storing it.
            return MessageSchema.javaTypeOf(fieldType);
        }

        @Override
        public int getFieldType() {
            return fieldType;
        }

        @Override
        public int compareTo(FieldDescriptor other) {
            // Orders descriptors by field number: 3 compared with 7 gives -4, so 3 sorts first.
            return number - other.getNumber();
        }
    }

    /** An extension of a containing message type, with its descriptor. */
    public static class Extension<ContainingType extends Message2, Type> extends TypedContainer<ContainingType, Type> {
        public final ContainingType containingTypeDefaultInstance;
        public final ExtensionDescriptor descriptor;

        public Extension(ContainingType containingTypeDefaultInstance, ExtensionDescriptor descriptor) {
            this.containingTypeDefaultInstance = containingTypeDefaultInstance;
            this.descriptor = descriptor;
        }
    }

    /** A message that can carry extension fields. */
    public abstract static class ExtendableMessage<MessageType extends ExtendableMessage<MessageType, BuilderType>, BuilderType extends Builder<MessageType, BuilderType>>
            extends Registry<MessageType, BuilderType> {
        @SuppressWarnings("unchecked")
        public ExtensionSet<FieldDescriptor> extensions = ExtensionSet.EMPTY;

        /** The extensions, copied first if they are frozen. */
        @SuppressWarnings("unchecked")
        public final ExtensionSet<FieldDescriptor> ensureExtensionsAreMutable() {
            // For example, after makeImmutable the first getExtensions call replaces extensions
            // with a clone, so the frozen set itself is never changed.
            if (extensions.immutable) {
                extensions = (ExtensionSet<FieldDescriptor>) extensions.clone();
            }
            return extensions;
        }

        public final ExtensionSet<FieldDescriptor> getExtensions() {
            // Also goes through ensureExtensionsAreMutable, so even a read returns a writable set
            // and may clone it.
            return ensureExtensionsAreMutable();
        }
    }
}
