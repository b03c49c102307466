package app.ads2;

import java.security.InvalidKeyException;

public final class KeyFactory2 extends KeyFactoryBase {
    public KeyFactory2(Class keyClass) {
        super(keyClass);
    }

    @Override
    public final Object getPrimitive(Object format) throws InvalidKeyException {
        // format must be an XChaCha20Poly1305Key; the new cipher receives only its key bytes.
        return new CipherKeyManager(((XChaCha20Poly1305Key) format).getKeyValue().toByteArray());
    }
}
