/*
 * Encrypts with AES-GCM and returns the IV, then the ciphertext and its tag, in one array.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM encryption through the JCE: a random 12-byte IV, then the ciphertext with its 16-byte
 * tag.
 */
public final class CipherPrimitive implements BytesTransform2 {
    /**
     * One Cipher per thread, because each call re-inits it with a fresh IV and a Cipher object
     * cannot be used by two threads at once.
     */
    public static final ThreadLocal<Cipher> localCipher = new AesGcmCipherLocal();
    public final SecretKeySpec keySpec;

    public CipherPrimitive(byte[] key) {
        keySpec = new SecretKeySpec(key, "AES");
    }

    @Override
    public final byte[] transform(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        KeyValidator.validateKeySize(keySpec.getEncoded().length);
        // Keeps 12 + length + 16 within int range; for example, a 100-byte plaintext gives 12 +
        // 100 + 16 = 128 output bytes.
        if (plaintext.length > Integer.MAX_VALUE - 12 - 16) {
            throw new GeneralSecurityException("plaintext too long");
        }
        byte[] iv = RandomBytes.randomBytes(12);
        Cipher cipher = localCipher.get();
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new GCMParameterSpec(128, iv));
        // Null and empty associated data both add nothing to the tag.
        if (associatedData != null && associatedData.length != 0) {
            cipher.updateAAD(associatedData);
        }
        byte[] ciphertext = new byte[12 + cipher.getOutputSize(plaintext.length)];
        System.arraycopy(iv, 0, ciphertext, 0, 12);
        cipher.doFinal(plaintext, 0, plaintext.length, ciphertext, 12);
        return ciphertext;
    }
}
