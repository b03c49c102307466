/*
 * Specializes the ChaCha20Poly1305Base key holder so that each cipher it creates is an
 * XChaCha20Engine built from the given bytes and integer.
 */
package app.ads2;

import java.security.InvalidKeyException;

public final class CipherKeyManager extends ChaCha20Poly1305Base {
    public CipherKeyManager(byte[] bArr) throws InvalidKeyException {
        super(bArr);
    }

    @Override
    public final ChaChaCipher createCipher(byte[] bArr, int i) throws InvalidKeyException {
        return new XChaCha20Engine(bArr, i);
    }
}
