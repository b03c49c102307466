package app.ads2;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Manages one key type: it parses and checks keys, gives the factory of new keys, and makes the
 * primitives (ciphers, MACs) of a key through its primitive factories, one per primitive class.
 */
public abstract class KeyManager<KeyProtoT extends Message2> {
    public final Class<KeyProtoT> clazz;
    public final Map<Class<?>, KeyFactoryBase<?, KeyProtoT>> factories;

    @SafeVarargs
    public KeyManager(Class<KeyProtoT> clazz, KeyFactoryBase<?, KeyProtoT>... factories) {
        this.clazz = clazz;
        Map<Class<?>, KeyFactoryBase<?, KeyProtoT>> map = new LinkedHashMap<>();
        for (KeyFactoryBase<?, KeyProtoT> factory : factories) {
            if (map.containsKey(factory.clazz)) {
                throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + factory.clazz.getCanonicalName());
            }
            map.put(factory.clazz, factory);
        }
        this.factories = Collections.unmodifiableMap(map);
    }

    /** The type URL of the keys, e.g. type.googleapis.com/google.crypto.tink.AesGcmKey. */
    public abstract String getTypeUrl();

    public abstract KeyMaterialType keyMaterialType();

    public abstract Message2 parseKey(ByteString serializedKey);

    public abstract void validateKey(Message2 key) throws GeneralSecurityException;

    /** Makes new keys from key formats. */
    public abstract KeyTypeManager<?, ?> keyFactory();

    public final Set<Class<?>> supportedPrimitives() {
        return factories.keySet();
    }

    /** The primitive of primitiveClass for a key, made by that class's factory. */
    public final <P> P getPrimitive(KeyProtoT key, Class<P> primitiveClass) throws GeneralSecurityException {
        KeyFactoryBase<?, KeyProtoT> factory = factories.get(primitiveClass);
        if (factory == null) {
            throw new IllegalArgumentException("Requested primitive class " + primitiveClass.getCanonicalName() + " not supported.");
        }
        return primitiveClass.cast(factory.getPrimitive(key));
    }

    /** Parses and checks a serialized key, then makes its primitive. */
    @SuppressWarnings("unchecked")
    public final <P> P getPrimitive(ByteString serializedKey, Class<P> primitiveClass) throws GeneralSecurityException {
        Message2 key;
        try {
            key = parseKey(serializedKey);
        } catch (ReadException e) {
            throw new GeneralSecurityException("Failures parsing proto of type " + clazz.getName(), e);
        }
        validateKey(key);
        return getPrimitive((KeyProtoT) key, primitiveClass);
    }
}
