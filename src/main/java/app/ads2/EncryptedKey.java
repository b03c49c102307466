/*
 * Encrypts with AES in EAX mode. The constructor derives the two OMAC subkeys from the key once.
 * transform draws a random IV and computes three OMACs, with tags 0, 1 and 2, over the IV, the
 * associated data and the ciphertext. It encrypts with AES-CTR starting from the IV's OMAC and
 * writes the xor of the three OMACs as the tag.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.Arrays;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-EAX encryption through the JCE: OMAC (CMAC) over the nonce, the associated data and the
 * ciphertext, with AES-CTR under the nonce's OMAC. The output is the IV, the ciphertext and the
 * 16-byte tag.
 */
public final class EncryptedKey implements BytesTransform2 {
    /**
     * Each thread gets its own ECB Cipher. Every EncryptedKey on a thread shares that one object,
     * so each use first calls init with its own keySpec.
     */
    public static final ThreadLocal<Cipher> localEcbCipher = new CipherThreadLocal2();
    public final SecretKeySpec keySpec;
    public final int ivSize;
    /** L·x and L·x² over GF(2^128), L being the encrypted zero block. */
    public final byte[] b;
    public final byte[] p;

    public EncryptedKey(byte[] key, int ivSize) throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        // The IV size is checked before the key. The key must be 16 or 32 bytes, so a 24-byte key
        // throws InvalidKeyException.
        if (ivSize != 12 && ivSize != 16) {
            throw new IllegalArgumentException("IV size should be either 12 or 16 bytes");
        }
        this.ivSize = ivSize;
        if (key.length != 16 && key.length != 32) {
            throw new InvalidKeyException("invalid key size " + key.length);
        }
        keySpec = new SecretKeySpec(key, "AES");
        Cipher ecb = localEcbCipher.get();
        ecb.init(Cipher.ENCRYPT_MODE, keySpec);
        // Encrypting sixteen zero bytes gives L. b and p are derived here once and reused by every
        // call to pad.
        b = multiplyByX(ecb.doFinal(new byte[16]));
        p = multiplyByX(b);
    }

    public static byte[] multiplyByX(byte[] block) {
        byte[] result = new byte[16];
        // Shifts the 128-bit block left by one bit: each byte takes its own bits shifted and the
        // top bit of the next byte. For example, bytes 0x01, 0x80 become 0x03, 0x00.
        for (int i = 0; i < 15; i++) {
            result[i] = (byte) ((block[i] << 1) ^ ((block[i + 1] & 0xFF) >>> 7));
        }
        // The bit shifted out of byte 0 is folded back into the last byte as 0x87. For example,
        // 0x80 followed by fifteen zero bytes doubles to fifteen zero bytes followed by 0x87.
        result[15] = (byte) ((block[15] << 1) ^ ((block[0] & 0x80) != 0 ? 0x87 : 0));
        return result;
    }

    public static byte[] xor(byte[] x, byte[] y) {
        // The output takes x's length, and y must be at least as long.
        byte[] result = new byte[x.length];
        for (int i = 0; i < x.length; i++) {
            result[i] = (byte) (x[i] ^ y[i]);
        }
        return result;
    }

    /** The last block: xored with b when full, else padded with 0x80 and xored with p. */
    public final byte[] pad(byte[] data) {
        // data must hold at most 16 bytes. For example, a 5-byte tail gives p xored with it in
        // bytes 0–4, p[5] ^ 0x80 at byte 5, and p unchanged in bytes 6–15.
        if (data.length == 16) {
            return xor(data, b);
        }
        byte[] result = Arrays.copyOf(p, 16);
        for (int i = 0; i < data.length; i++) {
            result[i] ^= data[i];
        }
        result[data.length] ^= (byte) 0x80;
        return result;
    }

    /** OMAC of the block [0 .. 0 tag] followed by length bytes of data from offset. */
    public final byte[] omac(Cipher ecb, int tag, byte[] data, int offset, int length) throws IllegalBlockSizeException, BadPaddingException {
        byte[] block = new byte[16];
        block[15] = (byte) tag;
        // With empty input, the tag block is itself the full last block, so it is xored with b and
        // encrypted once.
        if (length == 0) {
            return ecb.doFinal(xor(block, b));
        }
        byte[] state = ecb.doFinal(block);
        int position = 0;
        // The strict > keeps a final 1 to 16 bytes for pad. With 32 bytes the loop runs once and
        // ends on a full block xored with b; with 17 bytes it runs once and pads a 1-byte tail
        // with p.
        while (length - position > 16) {
            for (int i = 0; i < 16; i++) {
                state[i] ^= data[offset + position + i];
            }
            state = ecb.doFinal(state);
            position += 16;
        }
        byte[] last = pad(Arrays.copyOfRange(data, offset + position, offset + length));
        return ecb.doFinal(xor(state, last));
    }

    @Override
    public final byte[] transform(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // Keeps ivSize + length + 16, the output array size below, from overflowing int.
        if (plaintext.length > Integer.MAX_VALUE - ivSize - 16) {
            throw new GeneralSecurityException("plaintext too long");
        }
        // For example, a 12-byte IV and a 10-byte plaintext give 38 bytes, with the tag at bytes
        // 22 to 37.
        byte[] ciphertext = new byte[ivSize + plaintext.length + 16];
        byte[] iv = RandomBytes.randomBytes(ivSize);
        System.arraycopy(iv, 0, ciphertext, 0, ivSize);
        Cipher ecb = localEcbCipher.get();
        ecb.init(Cipher.ENCRYPT_MODE, keySpec);
        byte[] n = omac(ecb, 0, iv, 0, iv.length);
        // Null associated data counts as empty, so h is then the OMAC of the tag-1 block alone.
        byte[] aad = associatedData == null ? new byte[0] : associatedData;
        byte[] h = omac(ecb, 1, aad, 0, aad.length);
        Cipher ctr = CipherFactory.CIPHER.getInstance("AES/CTR/NoPadding");
        ctr.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(n));
        // CTR writes straight into the output after the IV, and the tag-2 OMAC then reads that
        // same region.
        ctr.doFinal(plaintext, 0, plaintext.length, ciphertext, ivSize);
        byte[] c = omac(ecb, 2, ciphertext, ivSize, plaintext.length);
        int tagOffset = plaintext.length + ivSize;
        for (int i = 0; i < 16; i++) {
            ciphertext[tagOffset + i] = (byte) (h[i] ^ n[i] ^ c[i]);
        }
        return ciphertext;
    }
}
