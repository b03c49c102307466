package app.ads2;

import java.security.InvalidKeyException;

/** ChaCha20-Poly1305 encryption: the ChaCha20 cipher with a 12-byte nonce. */
public final class SerializedKey extends ChaCha20Poly1305Base {
    public SerializedKey(byte[] key) throws InvalidKeyException {
        super(key);
    }

    @Override
    public final ChaChaCipher createCipher(byte[] key, int position) throws InvalidKeyException {
        return new ChaCha20Cipher(key, position);
    }
}
