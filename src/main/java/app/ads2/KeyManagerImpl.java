package app.ads2;

public final class KeyManagerImpl extends KeyTypeManager {

    public KeyManagerImpl(
        KeyValidator validator,
        Class cls)
    {
        super(cls);
    }

    @Override
    public final void validate(Message2 keyProto) {
        EcKeyProto key = (EcKeyProto)keyProto;
        KeyValidator.checkParams(key.getParams());
        KeyValidator.checkKeyValue(key.getKeyValue());
    }

    @Override
    public final Object createProto(Message2 msg) {
        EcKeyProto ecKey = (EcKeyProto)msg;
        EcKeyProtoBuilder.Builder builder = (EcKeyProtoBuilder.Builder)EcKeyProtoBuilder.builderCache
                .get();
        if (builder.built) {
            builder.makeMutable();
            builder.built = false;
        }
        EcKeyProtoBuilder.clear((EcKeyProtoBuilder)builder.message);
        ByteString keyValue = ByteString.copyFrom(
                KeyBytes.toBytes(ecKey.getKeyValue()));
        if (builder.built) {
            builder.makeMutable();
            builder.built = false;
        }
        EcKeyProtoBuilder.setValue((EcKeyProtoBuilder)builder.message, keyValue);
        KeyParams params = ecKey.getParams();
        if (builder.built) {
            builder.makeMutable();
            builder.built = false;
        }
        EcKeyProtoBuilder.setParams((EcKeyProtoBuilder)builder.message, params);
        return (EcKeyProtoBuilder)builder.build();
    }

    @Override
    public final Message2 parseKey(ByteString byteString) {
        ProviderCache extensionRegistryLite = ProviderCache.getInstance();
        return Registry.parseFrom(EcKeyProto.PARSER, byteString, extensionRegistryLite);
    }
}
