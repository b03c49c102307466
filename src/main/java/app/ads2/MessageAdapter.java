package app.ads2;

/**
 * Key factory that parses {@link KmsAeadKeyFormat} messages and builds {@link KmsAeadKey} messages from
 * them.
 */
public final class MessageAdapter extends KeyTypeManager {

  /**
   * Creates the factory.
   *
   * @param keyManager enclosing key manager (unused)
   * @param message message class passed to the base factory
   */
  public MessageAdapter(KmsAeadKeyManager keyManager, Class message) {
    // keyManager is not passed on; only the message class reaches the base factory.
    super(message);
  }

  /**
   * Casts the message to {@link KmsAeadKeyFormat}; no further checks are made.
   *
   * @param message message to validate
   */
  @Override
  public final void validateKeyFormat(Message2 message) {
    // The cast is the only check: anything other than KmsAeadKeyFormat throws ClassCastException.
    KmsAeadKeyFormat casted = (KmsAeadKeyFormat) message;
  }

  /**
   * Parses a {@link KmsAeadKeyFormat} message from the given bytes.
   *
   * @param bytes input data
   * @return parsed message
   */
  @Override
  public final Message2 parseKeyFormat(ByteString bytes) {
    ProviderCache cache = ProviderCache.getInstance();
    // Parsing starts from the KmsAeadKeyFormat default instance and uses the shared ProviderCache.
    return LiteMessage.parseFrom(KmsAeadKeyFormat.DEFAULT_INSTANCE, bytes, cache);
  }

  /**
   * Builds a new {@link KmsAeadKey} from the given {@link KmsAeadKeyFormat} message.
   *
   * @param message parameters message
   * @return built key message
   */
  @Override
  public final Object createKey(Message2 message) {
    KmsAeadKeyFormat value = (KmsAeadKeyFormat) message;
    LiteMessage.Builder builder = KmsAeadKey.DEFAULT_INSTANCE.toBuilder();
    // An already built instance is copied before it is changed.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    KmsAeadKey.setParams((KmsAeadKey) builder.instance, value);
    // Checked again before the second change, so clearVersion never writes into an already built
    // instance.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    KmsAeadKey.clearVersion((KmsAeadKey) builder.instance);
    // Parameters are set before the version is cleared.
    return (KmsAeadKey) builder.build();
  }
}
