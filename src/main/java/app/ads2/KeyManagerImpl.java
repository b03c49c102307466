/*
 * Manages AES-CMAC key types. It validates a key format's params and key size, creates a key from
 * random bytes of the requested size together with the format's params, and parses formats from
 * bytes.
 */
package app.ads2;

public final class KeyManagerImpl extends KeyTypeManager {

    public KeyManagerImpl(
        KeyValidator validator,
        Class cls)
    {
        super(cls);
    }

    @Override
    public final void validateKeyFormat(Message2 keyProto) throws java.security.GeneralSecurityException {
        AesCmacKeyFormat key = (AesCmacKeyFormat)keyProto;
        KeyValidator.checkParams(key.getParams());
        KeyValidator.checkKeyValue(key.getKeySize());
    }

    @Override
    public final Object createKey(Message2 msg) {
        AesCmacKeyFormat ecKey = (AesCmacKeyFormat)msg;
        AesCmacKey.Builder builder = (AesCmacKey.Builder)AesCmacKey.DEFAULT_INSTANCE
                .createBuilder();
        // The builder must be writable before each setter call: if it has already been built,
        // copyOnWrite gives it a fresh instance, so the built message stays unchanged.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        AesCmacKey.clearVersion((AesCmacKey)builder.instance);
        // The key bytes come from RandomBytes with a length equal to the format's key size; for
        // example, a size of 32 yields 32 random bytes.
        ByteString keyValue = ByteString.copyFrom(
                RandomBytes.randomBytes(ecKey.getKeySize()));
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        AesCmacKey.setKeyValue((AesCmacKey)builder.instance, keyValue);
        AesCmacParams params = ecKey.getParams();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        AesCmacKey.setParams((AesCmacKey)builder.instance, params);
        // Version, key value and params are each set after their own writability check, so the
        // built key carries all three.
        return (AesCmacKey)builder.build();
    }

    @Override
    public final Message2 parseKeyFormat(ByteString byteString) {
        ProviderCache extensionRegistryLite = ProviderCache.getInstance();
        // Parsing uses the shared registry instance and takes AesCmacKeyFormat's default instance
        // as the type template.
        return Registry.parseFrom(AesCmacKeyFormat.DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }
}
