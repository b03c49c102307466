package app.ads2;

import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public final class EncryptedKeyManager extends KeyManagerBase {
    public EncryptedKeyManager(Class primitiveClass) {
        super(primitiveClass);
    }

    @Override
    public final Object getPrimitive(Object key) throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        KeyData keyData = (KeyData) key;
        return new EncryptedKey(keyData.getSecret().getEncoded(), keyData.getParams().getIv());
    }
}
