package app.ads2;

import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

/**
 * Turns stored AES-EAX key data into an EncryptedKey primitive for the class given to the base
 * factory.
 */
public final class EncryptedKeyManager extends KeyFactoryBase {
    public EncryptedKeyManager(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public final Object getPrimitive(Object key) throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        // Any key of another type fails here with ClassCastException.
        AesEaxKey keyData = (AesEaxKey) key;
        // The raw key bytes and the IV size both come from the key data.
        return new EncryptedKey(keyData.getKeyValue().toByteArray(), keyData.getParams().getIvSize());
    }
}
