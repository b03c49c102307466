package app.ads2;

/**
 * Subclasses parse, validate and create keys from the key-format message type recorded in
 * keyFormatClass.
 */
public abstract class KeyTypeManager<KeyFormatProtoT extends Message2, KeyT> {

  public final Class<KeyFormatProtoT> keyFormatClass;

  public KeyTypeManager(Class<KeyFormatProtoT> keyFormatClass) {
    this.keyFormatClass = keyFormatClass;
  }

  public abstract KeyFormatProtoT parseKeyFormat(final ByteString byteString);

  public abstract void validateKeyFormat(KeyFormatProtoT keyFormat);

  public abstract KeyT createKey(KeyFormatProtoT keyFormat);
}
