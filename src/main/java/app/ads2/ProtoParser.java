package app.ads2;

public final class ProtoParser
    extends KeyTypeManager {
  public ProtoParser(final MessageFactory start, final Class selectorClazz) {
    super(selectorClazz);
  }

  @Override
  public Message2 parsePartialFrom(final ByteString messageString) {
    ProviderCache cache = ProviderCache.getInstance();
    return Registry.<ProtoMessage>parse(ProtoMessage.DEFAULT_INSTANCE, messageString, cache);
  }

  @Override
  public Object toBuilder(Message2 val) {
    ProtoMessage format = (ProtoMessage) val;
    Registry.ChunkWriter builder = (ProtoBuilder.Builder) ProtoBuilder.builders.newBuilder();
    if (builder.needsCopy) {
      builder.copyMessage();
      builder.needsCopy = false;
    }
    ProtoBuilder.prepare((ProtoBuilder) builder.message);
    ByteString keyValue = ByteString.copyFrom(ByteHelper.byteOf(32));
    if (builder.needsCopy) {
      builder.copyMessage();
      builder.needsCopy = false;
    }
    ProtoBuilder.setValue((ProtoBuilder) builder.message, keyValue);
    return (ProtoBuilder) builder.build();
  }

  @Override
  public void validate(Message2 msg) {
    ProtoMessage format = (ProtoMessage) msg;
  }
}
