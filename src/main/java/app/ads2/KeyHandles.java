package app.ads2;

import java.security.GeneralSecurityException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** The key managers by type URL: they make new keys from templates and primitives from keys. */
public final class KeyHandles {
    public static final ConcurrentMap<String, KeyManager<?>> keyManagers = new ConcurrentHashMap<>();

    private KeyHandles() {
    }

    public static void registerKeyManager(KeyManager<?> manager) {
        keyManagers.put(manager.getTypeUrl(), manager);
    }

    public static KeyManager<?> managerFor(String typeUrl) throws GeneralSecurityException {
        KeyManager<?> manager = keyManagers.get(typeUrl);
        if (manager == null) {
            throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
        }
        return manager;
    }

    /** A new key made as the template describes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Message2 primitiveOf(KeyHandle template) throws GeneralSecurityException {
        KeyTypeManager factory = managerFor(template.getTypeUrl()).keyFactory();
        Message2 format;
        try {
            format = factory.parseKeyFormat(template.getValue());
        } catch (ReadException e) {
            throw new GeneralSecurityException("Failures parsing proto of type " + factory.keyFormatClass.getName(), e);
        }
        factory.validateKeyFormat(format);
        return (Message2) factory.createKey(format);
    }

    /** The primitive of a serialized key of the given type. */
    public static <P> P createPrimitive(String typeUrl, byte[] serializedKey, Class<P> primitiveClass) throws GeneralSecurityException {
        return managerFor(typeUrl).getPrimitive(ByteString.copyFrom(serializedKey), primitiveClass);
    }
}
