package app.ads2;

import java.security.InvalidKeyException;

public final class KeyFactory2 extends KeyFactoryBase {
    public KeyFactory2(Class keyClass) {
        super(keyClass);
    }

    @Override
    public final Object createKey(Object format) throws InvalidKeyException {
        // format must be a KeyFormat; the new key receives only its params value.
        return new CipherKeyManager(((KeyFormat) format).getParams().getValue());
    }
}
