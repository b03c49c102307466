/*
 * Encrypts a plaintext and authenticates it with Poly1305, returning the nonce, the ciphertext and
 * a 16-byte tag in one array. Subclasses supply the ciphers through createCipher. The payload
 * cipher, built at position 1, encrypts. The key cipher, built at position 0, turns the nonce into
 * a one-time 32-byte authentication key. The tag covers the associated data and the ciphertext,
 * each zero-padded to 16 bytes, followed by both lengths as little-endian longs.
 */
package app.ads2;

import Services.Logger2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.util.Arrays;

public abstract class ChaCha20Poly1305Base implements BytesTransform2 {

    public final ChaChaCipher keyCipher;
    public final ChaChaCipher payloadCipher;


    public ChaCha20Poly1305Base(byte[] key) throws InvalidKeyException {
        this.payloadCipher = createCipher(key, 1);
        this.keyCipher = createCipher(key, 0);
    }


    public abstract ChaChaCipher createCipher(byte[] key, int position) throws InvalidKeyException;


    @Override
    public byte[] transform(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // Keeps the nonce length plus the plaintext plus 16 within int range, so the allocation
        // size below cannot overflow.
        if (plaintext.length > Integer.MAX_VALUE - this.payloadCipher.nonceLength() - 16) {
            throw new GeneralSecurityException("plaintext too long");
        }
        ByteBuffer output = ByteBuffer.allocate(this.payloadCipher.nonceLength() + plaintext.length + 16);
        if (output.remaining() < this.payloadCipher.nonceLength() + plaintext.length + 16) {
            throw new IllegalArgumentException("Given ByteBuffer output is too small");
        }
        int posIv = output.position();
        this.payloadCipher.encrypt(output, plaintext);
        ((Buffer) output).position(posIv);
        // The first nonce-length bytes that the payload cipher wrote are read back and reused as
        // the nonce for the key stream.
        byte[] initialCounter = new byte[this.payloadCipher.nonceLength()];
        output.get(initialCounter);
        ((Buffer) output).limit(output.limit() - 16);
        if (associatedData == null) {
            associatedData = new byte[0];
        }
        // Takes the first 32 bytes of the key cipher's block for this nonce: bytes 0 to 15 give
        // the multiplier r, and bytes 16 to 31 are added to the result at the end.
        ByteBuffer blockKeys = this.keyCipher.keyStreamBlock(initialCounter, 0);
        byte[] subKey = new byte[32];
        blockKeys.get(subKey);
        // Rounds up to a multiple of 16, so 5 bytes of associated data give 16, and 16 bytes stay
        // 16.
        int paddedAadLength = associatedData.length % 16 == 0 ? associatedData.length : associatedData.length + 16 - associatedData.length % 16;
        int ciphertextLength = output.remaining();
        int ciphertextRemainder = ciphertextLength % 16;
        // With 5 bytes of associated data and 20 of ciphertext, the padded parts are 16 and 32, so
        // the lengths start at 48 and the buffer is 64 bytes.
        int lengthsOffset = (ciphertextRemainder == 0 ? ciphertextLength : ciphertextLength + 16 - ciphertextRemainder) + paddedAadLength;
        ByteBuffer dataToAuthenticate = ByteBuffer.allocate(lengthsOffset + 16).order(ByteOrder.LITTLE_ENDIAN);
        dataToAuthenticate.put(associatedData);
        ((Buffer) dataToAuthenticate).position(paddedAadLength);
        // Copies only the ciphertext, because the output limit was lowered to leave out the tag
        // space; the padding gaps stay zero from allocation.
        dataToAuthenticate.put(output);
        ((Buffer) dataToAuthenticate).position(lengthsOffset);
        dataToAuthenticate.putLong(associatedData.length);
        dataToAuthenticate.putLong(ciphertextLength);
        byte[] pragma = dataToAuthenticate.array();
        if (subKey.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        // Poly1305 tag over the padded associated data, the ciphertext and both lengths
        long r0 = Logger2.loadLimb(subKey, 0, 0) & 67108863;
        // Like r0, each part is cut to 26 bits, with the bits Poly1305 requires cleared in r.
        long r1 = Logger2.loadLimb(subKey, 3, 2) & 67108611;
        long r2 = Logger2.loadLimb(subKey, 6, 4) & 67092735;
        long r3 = Logger2.loadLimb(subKey, 9, 6) & 66076671;
        long r4 = Logger2.loadLimb(subKey, 12, 8) & 1048575;
        // Each s value is 5 times r because 2^130 is congruent to 5 modulo 2^130 − 5, which lets
        // high products fold back into the low limbs.
        long s1 = 5 * r1;
        long s2 = 5 * r2;
        long s3 = 5 * r3;
        long s4 = 5 * r4;
        long h0 = 0;
        long h1 = 0;
        long h2 = 0;
        long h3 = 0;
        long h4 = 0;
        byte[] block = new byte[17];
        for (int block_offset = 0; block_offset < pragma.length; block_offset += 16) {
            int block_size = Math.min(16, pragma.length - block_offset);
            System.arraycopy(pragma, block_offset, block, 0, block_size);
            // Puts a 1 just above each block, the extra top bit Poly1305 adds; a shorter last
            // block is zero-filled after it.
            block[block_size] = 1;
            if (block_size != 16) {
                Arrays.fill(block, block_size + 1, 17, (byte) 0);
            }
            long t0 = Logger2.loadLimb(block, 0, 0) + h0;
            long t1 = Logger2.loadLimb(block, 3, 2) + h1;
            long t2 = Logger2.loadLimb(block, 6, 4) + h2;
            long t3 = Logger2.loadLimb(block, 9, 6) + h3;
            // block[16] holds that marker byte, shifted to bit 24 of the fifth 26-bit limb, which
            // is bit 128 overall.
            long t4 = h4 + (Logger2.loadLimb(block, 12, 8) | block[16] << 24);
            long d0 = (t0 * r0) + (t1 * s4) + (t2 * s3) + (t3 * s2) + (t4 * s1);
            long d1 = (t0 * r1) + (t1 * r0) + (t2 * s4) + (t3 * s3) + (t4 * s2) + (d0 >> 26);
            long d2 = (t0 * r2) + (t1 * r1) + (t2 * r0) + (t3 * s4) + (t4 * s3) + (d1 >> 26);
            long d3 = (t0 * r3) + (t1 * r2) + (t2 * r1) + (t3 * r0) + (t4 * s4) + (d2 >> 26);
            long d4 = (t0 * r4) + (t1 * r3) + (t2 * r2) + (t3 * r1) + (t4 * r0) + (d3 >> 26);
            // The carry out of the top limb is multiplied by 5 and folded into h0, which keeps h
            // near 2^130.
            h0 = (d0 & 67108863) + ((d4 >> 26) * 5);
            h1 = (d1 & 67108863) + (h0 >> 26);
            h2 = d2 & 67108863;
            h3 = d3 & 67108863;
            h4 = d4 & 67108863;
            h0 &= 67108863;
        }
        // A full carry pass leaves every limb within 26 bits before the final reduction.
        long h22 = h2 + (h1 >> 26);
        long h12 = h1 & 67108863;
        long h33 = h3 + (h22 >> 26);
        long h23 = h22 & 67108863;
        long h42 = h4 + (h33 >> 26);
        long h32 = h33 & 67108863;
        long h02 = h0 + ((h42 >> 26) * 5);
        long h43 = h42 & 67108863;
        long h13 = h12 + (h02 >> 26);
        long h03 = h02 & 67108863;
        // g is h + 5 − 2^130. When g4 is negative the mask is all ones and h is kept; otherwise g
        // is chosen. This gives h modulo 2^130 − 5 without a branch.
        long g0 = h03 + 5;
        long g1 = h13 + (g0 >> 26);
        long g2 = h23 + (g1 >> 26);
        long g3 = h32 + (g2 >> 26);
        long g4 = (h43 + (g3 >> 26)) - 67108864;
        long mask = g4 >> 63;
        long notMask = ~mask;
        long h1Final = h13 & mask | g1 & 67108863 & notMask;
        long h2Final = h23 & mask | g2 & 67108863 & notMask;
        long h3Final = h32 & mask | g3 & 67108863 & notMask;
        // Repacks the limbs into four 32-bit words and adds the key's last 16 bytes word by word,
        // carrying past bit 32 and dropping the final carry.
        long a0 = Logger2.loadInt(subKey, 16) + ((h03 & mask | g0 & 67108863 & notMask | h1Final << 26) & 4294967295L);
        long a1 = Logger2.loadInt(subKey, 20) + ((h1Final >> 6 | h2Final << 20) & 4294967295L) + (a0 >> 32);
        long a2 = Logger2.loadInt(subKey, 24) + ((h2Final >> 12 | h3Final << 14) & 4294967295L) + (a1 >> 32);
        long a3 = Logger2.loadInt(subKey, 28) + (((h43 & mask | g4 & notMask) << 8 | h3Final >> 18) & 4294967295L) + (a2 >> 32)
                & 4294967295L;
        byte[] encodedLengths = new byte[16];
        Logger2.storeInt(encodedLengths, a0 & 4294967295L, 0);
        Logger2.storeInt(encodedLengths, a1 & 4294967295L, 4);
        Logger2.storeInt(encodedLengths, a2 & 4294967295L, 8);
        Logger2.storeInt(encodedLengths, a3, 12);
        ((Buffer) output).limit(output.limit() + 16);
        // Restores the limit lowered earlier so the 16-byte tag lands right after the ciphertext.
        output.put(encodedLengths);
        return output.array();
    }


}
