package app.ads2;

public final class ProtoCodec extends KeyTypeManager {
    public final AesCtrKeyManager delegate;

    public ProtoCodec(AesCtrKeyManager aesCtrKeyManager, Class cls) {
        super(cls);
        this.delegate = aesCtrKeyManager;
    }

    /**
     * Checks a key proto in two steps: its params first, then the IV size of its AES params.
     */
    @Override
    public final void write(Message2 message2) {
        KeyProto keyProto = (KeyProto) message2;
        KeyValidator.validate(keyProto.getParams());
        AesCtrKeyManager manager = this.delegate;
        AesCtrKeyManager.validateIvSize(keyProto.getAesParams());
    }

    @Override
    public final Object read(Message2 message2) {
        KeyProto keyProto = (KeyProto) message2;
        // Before each setter, a builder that has already built is copied and marked unbuilt, so an
        // earlier built message is not changed.
        Registry.ChunkWriter builder = (AesCtrKey.Builder) AesCtrKey.DEFAULT_INSTANCE.newBuilder();
        KeyedProvider aesParams = keyProto.getAesParams();
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        AesCtrKey.setAesParams((AesCtrKey) builder.message, aesParams);
        ByteString copyFrom = ByteString.copyFrom(ProtoUtil.extractBytes(keyProto.getParams()));
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        AesCtrKey.setKeyValue((AesCtrKey) builder.message, copyFrom);
        if (builder.built) {
            builder.copyOnWrite();
            builder.built = false;
        }
        // The assembled key is checked before build is called.
        AesCtrKey.validate((AesCtrKey) builder.message);
        return (AesCtrKey) builder.build();
    }

    @Override
    public final Message2 parse(ByteString byteString) {
        // Parsing uses the shared provider cache, so registered extensions can be resolved.
        ProviderCache cache = ProviderCache.getInstance();
        return (KeyProto) Registry.parseFrom(KeyProto.DEFAULT_INSTANCE, byteString, cache);
    }
}
