/*
 * Builds keys through the crypto SDK's key managers and registry, encrypts with their primitives,
 * and decrypts or authenticates the output with the JCE, so the byte layout is checked against a
 * second implementation. Protobuf-encoded formats, keys and templates are written as raw bytes,
 * and refused asserts that a step throws GeneralSecurityException.
 */
package app.ads2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

/** The crypto SDK's key managers: keys made from templates, and their ciphers' output read back by the JCE. */
public class AeadTest {
    static final byte[] PLAINTEXT = "a message to seal".getBytes();
    static final byte[] AAD = "context".getBytes();

    @Test
    public void aesGcmKeyFromItsManagerEncryptsWhatTheJceDecrypts() throws Exception {
        AesGcmKeyManager2 manager = new AesGcmKeyManager2();
        KeyTypeManager<AesGcmKeyFormat, AesGcmKey> factory = manager.keyFactory();
        // The template's format: key_size (field 2) = 16.
        AesGcmKeyFormat format = factory.parseKeyFormat(ByteSequence.wrap(new byte[] {0x10, 0x10}));
        factory.validateKeyFormat(format);
        AesGcmKey key = factory.createKey(format);
        assertEquals(16, key.getKeyValue().size());

        BytesTransform2 aead = manager.getPrimitive(key.toByteString(), BytesTransform2.class);
        byte[] ciphertext = aead.transform(PLAINTEXT, AAD);
        // GCM output is the 12-byte nonce, a ciphertext as long as the plaintext and a 16-byte
        // tag: 12 + 17 + 16 = 45 bytes here.
        assertEquals(12 + PLAINTEXT.length + 16, ciphertext.length);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        SecretKeySpec keySpec = new SecretKeySpec(key.getKeyValue().toByteArray(), "AES");
        // The nonce is the first 12 bytes and the tag is 128 bits; ciphertext and tag together go
        // to doFinal.
        cipher.init(Cipher.DECRYPT_MODE, keySpec, new GCMParameterSpec(128, ciphertext, 0, 12));
        cipher.updateAAD(AAD);
        assertArrayEquals(PLAINTEXT, cipher.doFinal(ciphertext, 12, ciphertext.length - 12));

        // Byte 20 lies in the ciphertext body (bytes 12 to 28), so flipping one bit must fail the
        // tag check.
        ciphertext[20] ^= 1;
        cipher.init(Cipher.DECRYPT_MODE, keySpec, new GCMParameterSpec(128, ciphertext, 0, 12));
        cipher.updateAAD(AAD);
        try {
            cipher.doFinal(ciphertext, 12, ciphertext.length - 12);
            fail();
        } catch (AEADBadTagException expected) {
        }
    }

    @Test
    public void managersRefuseBadFormatsKeysAndPrimitives() throws Exception {
        AesGcmKeyManager2 manager = new AesGcmKeyManager2();
        // key_size 20 (0x14) is no AES key size, so validation must refuse it.
        refused(() -> manager.keyFactory().validateKeyFormat(
                manager.keyFactory().parseKeyFormat(ByteSequence.wrap(new byte[] {0x10, 0x14}))));
        // version (field 1) = 1, key_value (field 3) = 16 bytes
        byte[] futureKey = new byte[20];
        futureKey[0] = 0x08;
        futureKey[1] = 0x01;
        futureKey[2] = 0x1a;
        futureKey[3] = 0x10;
        refused(() -> manager.getPrimitive(ByteSequence.wrap(futureKey), BytesTransform2.class));
        // This key_value declares five bytes and carries none; no primitive may be made from it.
        refused(() -> manager.getPrimitive(ByteSequence.wrap(new byte[] {0x1a, 0x05}), BytesTransform2.class));
        try {
            // An unsupported primitive type throws IllegalArgumentException, not
            // GeneralSecurityException, so refused cannot check it.
            manager.getPrimitive(AesGcmKey.DEFAULT_INSTANCE, MacComputer.class);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void aesCtrHmacKeyFromTheRegistryEncryptsThenAuthenticates() throws Exception {
        KeyHandles.registerKeyManager(new AesCtrHmacAeadKeyHandler());
        // aes_ctr_key_format {params {iv_size 16}, key_size 16}, hmac_key_format {params {hash SHA256, tag_size 16}, key_size 32}
        byte[] format = {0x0a, 0x06, 0x0a, 0x02, 0x08, 0x10, 0x10, 0x10, 0x12, 0x08, 0x0a, 0x04, 0x08, 0x03, 0x10, 0x10, 0x10, 0x20};
        byte[] typeUrl = "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey".getBytes();
        // Both lengths fit in one byte because the type URL is 56 bytes and the format 18, both
        // under 128.
        KeyHandle template = Registry.parseFrom(KeyHandle.DEFAULT_INSTANCE, concat(
                new byte[] {0x0a, (byte) typeUrl.length}, typeUrl, new byte[] {0x12, (byte) format.length}, format));
        AesCtrHmacAeadKey key = (AesCtrHmacAeadKey) KeyHandles.primitiveOf(template);
        BytesTransform2 aead = KeyHandles.createPrimitive(template.getTypeUrl(), key.toByteArray(), BytesTransform2.class);
        byte[] ciphertext = aead.transform(PLAINTEXT, AAD);

        // The last 16 bytes are the tag, per tag_size 16 in the format.
        int ctLength = ciphertext.length - 16;
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getHmacKey().getKeyValue().toByteArray(), "HMAC"));
        mac.update(AAD);
        mac.update(ciphertext, 0, ctLength);
        // The MAC covers the AAD, then IV and ciphertext, then the AAD's length in bits as eight
        // big-endian bytes: 7 bytes of context give 56.
        mac.update(new byte[] {0, 0, 0, 0, 0, 0, 0, (byte) (AAD.length * 8)});
        assertArrayEquals(Arrays.copyOf(mac.doFinal(), 16), Arrays.copyOfRange(ciphertext, ctLength, ciphertext.length));
        Cipher ctr = Cipher.getInstance("AES/CTR/NoPadding");
        // The first 16 bytes are the CTR IV (iv_size 16); between it and the tag lie the 17
        // ciphertext bytes.
        ctr.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getAesCtrKey().getKeyValue().toByteArray(), "AES"),
                new IvParameterSpec(Arrays.copyOf(ciphertext, 16)));
        assertArrayEquals(PLAINTEXT, ctr.doFinal(ciphertext, 16, ctLength - 16));
    }

    @Test
    public void chaCha20Poly1305KeyEncryptsWhatTheJceDecrypts() throws Exception {
        ChaCha20Poly1305KeyManager manager = new ChaCha20Poly1305KeyManager();
        ChaCha20Poly1305Key key = (ChaCha20Poly1305Key) manager.keyFactory().createKey(ProtoMessage.DEFAULT_INSTANCE);
        BytesTransform2 aead = (BytesTransform2) manager.getPrimitive(key.toByteString(), BytesTransform2.class);
        // The output is the 12-byte nonce followed by ciphertext and tag, which doFinal takes
        // together.
        byte[] ciphertext = aead.transform(new byte[100], AAD);
        Cipher cipher = Cipher.getInstance("ChaCha20-Poly1305");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getKeyValue().toByteArray(), "ChaCha20"),
                new IvParameterSpec(Arrays.copyOf(ciphertext, 12)));
        cipher.updateAAD(AAD);
        assertArrayEquals(new byte[100], cipher.doFinal(ciphertext, 12, ciphertext.length - 12));
    }

    interface Step {
        void run() throws Exception;
    }

    /**
     * fail throws an AssertionError that the catch does not take, so a step that succeeds fails
     * the test; any other exception escapes too.
     */
    static void refused(Step step) throws Exception {
        try {
            step.run();
            fail();
        } catch (GeneralSecurityException expected) {
        }
    }

    static byte[] concat(byte[]... parts) throws GeneralSecurityException {
        return Services.Logger2.concat(parts);
    }
}
