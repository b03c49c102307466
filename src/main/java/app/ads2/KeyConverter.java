package app.ads2;

import java.security.InvalidKeyException;

public final class KeyConverter extends KeyFactoryBase {

    public KeyConverter(final Class clazz) {
        super(clazz);
    }

    /**
     * Any input that is not a ChaCha20Poly1305Key throws ClassCastException. Only the key bytes are kept.
     */
    @Override
    public final Object getPrimitive(final Object o) throws InvalidKeyException {
        final ChaCha20Poly1305Key keyMessage = (ChaCha20Poly1305Key) o;
        return new SerializedKey(keyMessage.getKeyValue().toByteArray());
    }
}
