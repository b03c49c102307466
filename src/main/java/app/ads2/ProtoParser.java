/*
 * Key manager that parses ProtoMessage key formats and creates ChaCha20Poly1305 keys filled with
 * 32 fresh random bytes.
 */
package app.ads2;

public final class ProtoParser
    extends KeyTypeManager {
  public ProtoParser(final ChaCha20Poly1305KeyManager start, final Class selectorClazz) {
    super(selectorClazz);
  }

  @Override
  public Message2 parseKeyFormat(final ByteString messageString) {
    ProviderCache cache = ProviderCache.getInstance();
    return Registry.<ProtoMessage>parseFrom(ProtoMessage.DEFAULT_INSTANCE, messageString, cache);
  }

  @Override
  public Object createKey(Message2 val) {
    ProtoMessage format = (ProtoMessage) val;
    // Before each change, a builder marked as built runs copyOnWrite and clears the flag, so both
    // setters below work on an unbuilt instance.
    Registry.ChunkWriter builder = (ChaCha20Poly1305Key.Builder) ChaCha20Poly1305Key.DEFAULT_INSTANCE.createBuilder();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    // The version is cleared and then the key bytes are set; the format message does not shape the
    // key.
    ChaCha20Poly1305Key.clearVersion((ChaCha20Poly1305Key) builder.instance);
    ByteString keyValue = ByteString.copyFrom(RandomBytes.randomBytes(32));
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ChaCha20Poly1305Key.setKeyValue((ChaCha20Poly1305Key) builder.instance, keyValue);
    return (ChaCha20Poly1305Key) builder.build();
  }

  @Override
  public void validateKeyFormat(Message2 msg) {
    // Only the cast is performed, so an argument that is not a ProtoMessage throws
    // ClassCastException.
    ProtoMessage format = (ProtoMessage) msg;
  }
}
