/*
 * Handles messages whose fields are kept as unknown fields in message-set form, plus an extension
 * set when the default instance reports one. hasExtensions is fixed at construction and decides
 * whether hashing, equality, merging and sizing also visit the extension set. Two readers exist,
 * one over a CodedReader and one over a byte array with a ParseCursor, and both turn message-set
 * items into length-delimited unknown fields keyed by type id. Serialized size is memoized in the
 * unknown fields' memoizedSize.
 */
package app.ads2;

import java.util.Iterator;
import java.util.Map;

/** Schema for messages stored in message-set form: unknown fields plus an optional extension set. */
public final class GeneratedMessageSchema<T> implements MutableOperations<T> {

  public final Message2 defaultInstance;
  /**
   * Computed once from the default instance; every method below consults it instead of querying
   * extensionSchema again.
   */
  public final boolean hasExtensions;
  public final UnknownFieldSchema<?, ?> unknownFieldSchema;
  public final ProtoSerializer<?> extensionSchema;

  public GeneratedMessageSchema(
      UnknownFieldSchema<?, ?> unknownFieldSchema, ProtoSerializer<?> extensionSchema, Message2 defaultInstance) {
    this.unknownFieldSchema = unknownFieldSchema;
    this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);
    this.extensionSchema = extensionSchema;
    this.defaultInstance = defaultInstance;
  }

  @Override
  public T create() {
    return (T) defaultInstance.newBuilderForType().buildPartial();
  }

  @Override
  public void copy(T message, T target) {
    SchemaUtil.mergeUnknownFields(unknownFieldSchema, message, target);
    if (hasExtensions) {
      SchemaUtil.mergeExtensions(extensionSchema, message, target);
    }
  }

  @Override
  public int hash(T message) {
    int hashCode = unknownFieldSchema.getFromMessage(message).hashCode();
    if (hasExtensions) {
      ExtensionSet<?> extensions = extensionSchema.getExtensions(message);
      // Mixes in the extensions: an unknown-field hash of 1 and an extensions hash of 2 give
      // 1*53+2 = 55.
      hashCode = (hashCode * 53) + extensions.hashCode();
    }
    return hashCode;
  }

  @Override
  public boolean equalsValue(T first, T second) {
    // Unknown fields are compared first; extensions only matter when hasExtensions is set.
    if (!unknownFieldSchema.getFromMessage(first).equals(unknownFieldSchema.getFromMessage(second))) {
      return false;
    }
    if (hasExtensions) {
      ExtensionSet<?> firstExtensions = extensionSchema.getExtensions(first);
      ExtensionSet<?> secondExtensions = extensionSchema.getExtensions(second);
      return firstExtensions.equals(secondExtensions);
    }
    return true;
  }

  @Override
  public int getSerializedSize(T message) {
    UnknownFields unknownFields = (UnknownFields) unknownFieldSchema.getFromMessage(message);
    int size = unknownFields.memoizedSize;
    // -1 marks a size not yet computed; the total is cached below so repeat calls skip the loop.
    if (size == -1) {
      size = 0;
      // Each unknown entry is written as a message-set item: type id in field 2, payload in field 3.
      for (int i = 0; i < unknownFields.count; i++) {
        // The field number becomes the item's type id; a stored tag of 26 gives field 3.
        int fieldNumber = unknownFields.tags[i] >>> 3;
        ByteString payload = (ByteString) unknownFields.values[i];
        // itemTagsSize is twice computeVarintSize(8) and is added for every item along with the
        // sizes of the type id (field 2) and the payload (field 3).
        int itemTagsSize = CodedOutput.computeVarintSize(8) << 1;
        int typeIdSize = CodedOutput.computeUInt32Size(2, fieldNumber) + itemTagsSize;
        size += CodedOutput.computeBytesSize(3, payload) + typeIdSize;
      }
      unknownFields.memoizedSize = size;
    }
    if (hasExtensions) {
      ExtensionSet<?> extensions = extensionSchema.getExtensions(message);
      if (extensions.fields.getNumArrayEntries() > 0) {
        ExtensionSet.computeEntrySize(extensions.fields.getArrayEntryAt(0));
        throw null;
      }
      Iterator iterator = extensions.fields.getOverflowEntries().iterator();
      if (iterator.hasNext()) {
        ExtensionSet.computeEntrySize((Map.Entry) iterator.next());
        throw null;
      }
    }
    return size;
  }

  /**
   * Reads fields from writer into the message until getFieldNumber returns Integer.MAX_VALUE. The
   * unknown-field builder named extensions collects them and is stored back in the finally block,
   * so fields read before an exception or early return stay on the message.
   */
  @Override
  public void writeTo(T message, CodedReader writer, ProviderCache extensionRegistry) throws ReadException {
    UnknownFieldSchema<?, ?> unknownFieldSchema = this.unknownFieldSchema;
    ProtoSerializer<?> extensionSchema = this.extensionSchema;

    Object extensions = unknownFieldSchema.builderFor(message);
    extensionSchema.getMutableExtensions(message);
    try {
      while (true) {
        final int number = writer.getFieldNumber();
        if (number == Integer.MAX_VALUE) {
          return; // end of message, normal exit.
        }
        final int tag = writer.lastTag;
        // Special handling for MessageSet
        if (tag == 11) {
          // Tag 11 is field 1 with wire type 3 (1<<3|3), the start of a message-set group; inside
          // it, tag 16 is field 2 as a varint and 26 is field 3 length-delimited.
          int typeIdTag = 0;
          Registry.Extension<?, ?> extension = null;
          ByteString rawBytes = null;
          while (writer.getFieldNumber() != Integer.MAX_VALUE) {
            final int typeId = writer.lastTag;
            if (typeId == 16) {
              typeIdTag = writer.readUInt32();
              extension =
                  extensionRegistry.entries.get(
                      new ProviderCache.CacheKey(defaultInstance, typeIdTag));
            } else if (typeId == 26) {
              if (extension != null) {
                throw new NoSuchMethodError();
              }
              rawBytes = writer.readBytes();
            } else {
              // An unrecognised field ends the item loop early when skipField returns false.
              if (!writer.skipField()) {
                break;
              }
            }
          }
          // The group must close with tag 12 (field 1, wire type 4); anything else is an invalid
          // end tag.
          if (writer.lastTag != 12) {
            throw ReadException.invalidEndTag();
          }
          // Only items that carried a payload are kept; typeIdTag stays 0 if no type id came
          // before the payload.
          if (rawBytes != null) {
            if (extension != null) {
              throw new NoSuchMethodError();
            } else {
              ((UnknownFieldSchema) unknownFieldSchema).addLengthDelimited(
                  extensions, typeIdTag, rawBytes);
            }
          }
        } else if ((tag & 7) == 2) {
          // Length-delimited fields outside a group are merged as unknown fields; a false from
          // mergeOneField ends reading.
          if (extensionRegistry.entries.get(
                  new ProviderCache.CacheKey(defaultInstance, tag >>> 3))
              != null) {
            throw new NoSuchMethodError();
          }
          if (!((UnknownFieldSchema) unknownFieldSchema).mergeOneField(
              extensions, writer)) {
            return;
          }
        } else {
          // Fields of other wire types are dropped; skipField returning false ends reading.
          if (!writer.skipField()) {
            return;
          }
        }
      }
    } finally {
      ((UnknownFieldSchema) unknownFieldSchema).setBuilderToMessage(message, extensions);
    }
  }

  /**
   * Writes rather than parses: the unknown fields are emitted to reader in message-set form
   * through writeAsMessageSet.
   */
  @Override
  public void parseFrom(T message, CodedOutput reader) {
    ExtensionSet<?> extensions = extensionSchema.getExtensions(message);
    Iterator iterator = extensions.entryIterator();
    if (iterator.hasNext()) {
      ((Registry.ExtensionDescriptor) ((Map.Entry) iterator.next()).getKey()).getJavaType();
      throw null;
    }
    ((UnknownFields) unknownFieldSchema.getFromMessage(message)).writeAsMessageSet(reader);
  }

  @Override
  public void parseFromBytes(T message, byte[] data, int position, int limit, ParseCursor registers)
      throws ReadException {
    Registry builder = (Registry) message;
    UnknownFields unknownFields = builder.unknownFields;
    // The shared DEFAULT instance is replaced by a fresh one before anything is stored, so this
    // method never stores into the shared default.
    if (unknownFields == UnknownFields.DEFAULT) {
      unknownFields = UnknownFields.create();
      builder.unknownFields = unknownFields;
    }

    ((Registry.ExtendableMessage) message).ensureExtensionsAreMutable();
    Registry.Extension<?, ?> extension = null;

    while (position < limit) {
      // decodeVarint32 returns the next position and leaves the decoded tag in registers.position.
      position = AppServices.Logger2.decodeVarint32(data, position, registers);
      int tag = registers.position;
      if (tag != 11) {
        if ((tag & 7) == 2) {
          extension =
              (Registry.Extension<?, ?>)
                  extensionSchema.findExtensionByNumber(
                      registers.descriptor, defaultInstance, tag >>> 3);
          if (extension != null) {
            throw new NoSuchMethodError();
          }
          // Length-delimited fields are copied into unknownFields; other tags outside a group are
          // skipped by skipField.
          position =
              AppServices.Logger2.decodeUnknownField(
                  tag, data, position, limit, unknownFields, registers);
          continue;
        }
        position = AppServices.Logger2.skipField(tag, data, position, limit, registers);
        continue;
      }
      // Message-set item: type id in field 2, payload in field 3, ended by tag 12.
      int fieldNumber = 0;
      ByteString rawBytes = null;
      while (position < limit) {
        position = AppServices.Logger2.decodeVarint32(data, position, registers);
        int itemTag = registers.position;
        int itemField = itemTag >>> 3;
        int wireType = itemTag & 7;
        // Field 2 with wire type 0 sets the type id and field 3 with wire type 2 sets the payload;
        // any other tag is skipped unless it is 12, which ends the item.
        if (itemField != 2) {
          if (itemField == 3) {
            if (extension != null) {
              throw new NoSuchMethodError();
            }
            if (wireType == 2) {
              position = AppServices.Logger2.decodeBytes(data, position, registers);
              rawBytes = (ByteString) registers.value;
              continue;
            }
          }
        } else if (wireType == 0) {
          position = AppServices.Logger2.decodeVarint32(data, position, registers);
          fieldNumber = registers.position;
          extension =
              (Registry.Extension<?, ?>)
                  extensionSchema.findExtensionByNumber(
                      registers.descriptor, defaultInstance, fieldNumber);
          continue;
        }
        if (itemTag == 12) {
          break;
        }
        position = AppServices.Logger2.skipField(itemTag, data, position, limit, registers);
      }
      if (rawBytes != null) {
        // The payload is stored as a length-delimited field under the type id: type id 5 gives tag
        // 5<<3|2 = 42.
        unknownFields.store(fieldNumber << 3 | 2, rawBytes);
      }
    }

    // Ending beyond limit means a field overran the buffer, which is reported as a parse failure.
    if (position != limit) {
      throw ReadException.parseFailure();
    }
  }

  @Override
  public void clear(T message) {
    // Despite its name this freezes state: makeImmutable runs on the message for both schemas.
    unknownFieldSchema.makeImmutable(message);
    extensionSchema.makeImmutable(message);
  }

  @Override
  public boolean isInitialized(T message) {
    ExtensionSet<?> extensions = extensionSchema.getExtensions(message);
    extensions.isInitialized();
    return true;
  }
}
