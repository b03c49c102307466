package app.ads2;

/**
 * Key factory that parses {@link KeyParams} messages and builds {@link GeneratedKey} messages from
 * them.
 */
public final class MessageAdapter extends KeyFormatFactory {

  /**
   * Creates the factory.
   *
   * @param keyManager enclosing key manager (unused)
   * @param message message class passed to the base factory
   */
  public MessageAdapter(ProtoKeyManager keyManager, Class message) {
    // keyManager is not passed on; only the message class reaches the base factory.
    super(message);
  }

  /**
   * Casts the message to {@link KeyParams}; no further checks are made.
   *
   * @param message message to validate
   */
  @Override
  public final void validate(Message2 message) {
    // The cast is the only check: anything other than KeyParams throws ClassCastException.
    KeyParams casted = (KeyParams) message;
  }

  /**
   * Parses a {@link KeyParams} message from the given bytes.
   *
   * @param bytes input data
   * @return parsed message
   */
  @Override
  public final Message2 encode(ByteSequence bytes) {
    ProviderCache cache = ProviderCache.getInstance();
    // Parsing starts from the KeyParams default instance and uses the shared ProviderCache.
    return LiteMessage.parseFrom(KeyParams.DEFAULT_INSTANCE, bytes, cache);
  }

  /**
   * Builds a new {@link GeneratedKey} from the given {@link KeyParams} message.
   *
   * @param message parameters message
   * @return built key message
   */
  @Override
  public final Object decode(Message2 message) {
    KeyParams value = (KeyParams) message;
    LiteMessage.Builder builder = GeneratedKey.DEFAULT_INSTANCE.toBuilder();
    // An already built instance is copied before it is changed.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    GeneratedKey.setParams((GeneratedKey) builder.instance, value);
    // Checked again before the second change, so applyDefaults never writes into an already built
    // instance.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    GeneratedKey.applyDefaults((GeneratedKey) builder.instance);
    // Parameters are set before defaults are applied.
    return (GeneratedKey) builder.build();
  }
}
