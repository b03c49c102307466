package app.ads2;

public final class MessageSerializer extends KeyTypeManager {
	@Override
	public Message2 buildProto(ByteString bytes) {
		ProviderCache registry = ProviderCache.getInstance();
		return (AesGcmKeyFormat) Registry.parseFrom(AesGcmKeyFormat.DEFAULT_INSTANCE, bytes, registry);
	}

	@Override
	public Object parseMessage(Message2 schema) {
		AesGcmKeyFormat format = (AesGcmKeyFormat) schema;
		Registry.ChunkWriter builder = (AesGcmKey.Builder) AesGcmKey.DEFAULT_INSTANCE.createBuilder();
		ByteString keyValue = ByteString.copyFrom(ProtoBytes.wrap(format.getKeySize()));

		if (builder.mutable) {
			builder.copyOnWrite();
			builder.mutable = false;
		}

		AesGcmKey.setKey((AesGcmKey) builder.message, keyValue);
		if (builder.mutable) {
			builder.copyOnWrite();
			builder.mutable = false;
		}
		AesGcmKey.validate((AesGcmKey)builder.message);


		return (AesGcmKey) builder.buildPartial();
	}

	public MessageSerializer(AesGcmKeyManager keyManager, Class keyClass) {
		super(keyClass);
	}

	@Override
	public void validateMessage(Message2 message) {
		KeyValidator.validate(((AesGcmKeyFormat) message).getKeySize());
	}
}
