/*
 * Encrypts byte arrays with AES in counter mode for BytesTransform callers: the constructor checks
 * the key and IV sizes once, then each transform call draws a new random IV, writes it as the
 * output's first ivSize bytes and encrypts the plaintext into the rest.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES-CTR encryption through the JCE: a random IV of ivSize bytes, then the ciphertext. */
public final class KeyValue implements BytesTransform {
    public static final int MIN_IV_SIZE_IN_BYTES = 12;
    public final SecretKeySpec keySpec;
    public final int ivSize;

    public KeyValue(byte[] key, int ivSize) throws GeneralSecurityException {
        KeyValidator.validateKeySize(key.length);
        // IVs of 12 to 16 bytes fit the 16-byte counter block; a 12-byte IV leaves 4 bytes for the
        // counter to count in.
        if (ivSize < MIN_IV_SIZE_IN_BYTES || ivSize > 16) {
            throw new GeneralSecurityException("invalid IV size");
        }
        this.keySpec = new SecretKeySpec(key, "AES");
        this.ivSize = ivSize;
    }

    @Override
    public final byte[] transform(byte[] plaintext) throws GeneralSecurityException {
        // Keeps ivSize + plaintext.length within int range; with ivSize 12 the largest plaintext
        // is Integer.MAX_VALUE - 12 bytes.
        if (plaintext.length > Integer.MAX_VALUE - ivSize) {
            throw new GeneralSecurityException("plaintext length can not exceed " + (Integer.MAX_VALUE - ivSize));
        }
        byte[] ciphertext = new byte[ivSize + plaintext.length];
        byte[] iv = RandomBytes.randomBytes(ivSize);
        System.arraycopy(iv, 0, ciphertext, 0, ivSize);
        // The counter block is the IV followed by zero bytes up to the block size.
        byte[] counter = new byte[16];
        System.arraycopy(iv, 0, counter, 0, ivSize);
        Cipher cipher = CipherFactory.CIPHER.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(counter));
        // The ciphertext is written right after the IV, at offset ivSize.
        int written = cipher.doFinal(plaintext, 0, plaintext.length, ciphertext, ivSize);
        if (written != plaintext.length) {
            throw new GeneralSecurityException("stored output's length does not match input's length");
        }
        return ciphertext;
    }
}
