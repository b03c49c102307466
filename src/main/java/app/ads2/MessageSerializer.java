/*
 * Key manager for AES-GCM keys: parses a key format from bytes, checks the requested key size, and
 * makes new keys filled with random bytes of that size.
 */
package app.ads2;

import java.security.GeneralSecurityException;

public final class MessageSerializer extends KeyTypeManager {
	@Override
	public Message2 parseKeyFormat(ByteString bytes) {
		// The shared ProviderCache instance is passed as the registry the parse runs against.
		ProviderCache registry = ProviderCache.getInstance();
		return (AesGcmKeyFormat) Registry.parseFrom(AesGcmKeyFormat.DEFAULT_INSTANCE, bytes, registry);
	}

	@Override
	public Object createKey(Message2 schema) {
		AesGcmKeyFormat format = (AesGcmKeyFormat) schema;
		Registry.ChunkWriter builder = (AesGcmKey.Builder) AesGcmKey.DEFAULT_INSTANCE.createBuilder();
		// The key material is freshly random for each call, with its length taken from the format.
		ByteString keyValue = ByteString.copyFrom(RandomBytes.randomBytes(format.getKeySize()));

		// A builder already marked built is copied before it is changed, so an instance handed out
		// earlier keeps its data.
		if (builder.isBuilt) {
			builder.copyOnWrite();
			builder.isBuilt = false;
		}

		AesGcmKey.setKey((AesGcmKey) builder.instance, keyValue);
		// The check repeats before the second change, since each change needs a builder that has
		// not been marked built.
		if (builder.isBuilt) {
			builder.copyOnWrite();
			builder.isBuilt = false;
		}
		AesGcmKey.clearVersion((AesGcmKey)builder.instance);


		// buildPartial returns the instance as it stands, with the new key set and the version
		// cleared.
		return (AesGcmKey) builder.buildPartial();
	}

	/**
	 * The key manager argument is not kept; only the key class reaches the superclass.
	 */
	public MessageSerializer(AesGcmKeyManager2 keyManager, Class keyClass) {
		super(keyClass);
	}

	@Override
	public void validateKeyFormat(Message2 message) throws GeneralSecurityException {
		// Only the key size is checked; any rejection comes from KeyValidator.
		KeyValidator.validateKeySize(((AesGcmKeyFormat) message).getKeySize());
	}
}
