/*
 * Manages HMAC keys: it parses and validates key messages and builds the primitive that computes a
 * truncated MAC. The factory given to the superclass turns a key's hash number into a JCE name
 * with algorithmOf and wraps the key bytes and tag size in Hmac. validateKey checks the version,
 * requires a key of at least 16 bytes, and then calls validateParams, which limits the tag size to
 * the chosen hash's output length. keyFactory hands key formats to KeyManager2.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Manages HMAC keys; their primitive computes a tag cut to the key's tag size. */
public final class HmacKeyManager extends KeyManager<HmacKey> {
    public static final int MIN_KEY_SIZE_IN_BYTES = 16;
    public static final int MIN_TAG_SIZE_IN_BYTES = 10;

    public HmacKeyManager() {
        super(HmacKey.class, new KeyFactoryBase<ByteTransform, HmacKey>(ByteTransform.class) {
            @Override
            public ByteTransform getPrimitive(HmacKey key) throws GeneralSecurityException {
                // Each primitive request builds a new Hmac from the key; an unknown hash number
                // throws from algorithmOf before the key bytes are copied.
                return new Hmac(algorithmOf(key.getParams().getHash()), key.getKeyValue().toByteArray(), key.getParams().getTagSize());
            }
        });
    }

    /** The JCE name of a HashType number. */
    public static String algorithmOf(int hash) throws GeneralSecurityException {
        switch (hash) {
            case 1:
                return "HMACSHA1";
            case 2:
                return "HMACSHA384";
            case 3:
                return "HMACSHA256";
            case 4:
                return "HMACSHA512";
            case 5:
                return "HMACSHA224";
            default:
                throw new GeneralSecurityException("unknown hash type " + hash);
        }
    }

    @Override
    public final String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.HmacKey";
    }

    @Override
    public final KeyMaterialType keyMaterialType() {
        return KeyMaterialType.SYMMETRIC;
    }

    @Override
    public final Message2 parseKey(ByteString byteString) {
        return Registry.parseFrom(HmacKey.DEFAULT_INSTANCE, byteString, ProviderCache.getInstance());
    }

    @Override
    public final void validateKey(Message2 key) throws GeneralSecurityException {
        validateKey((HmacKey) key);
    }

    @Override
    public final KeyTypeManager<HmacKeyFormat, HmacKey> keyFactory() {
        return new KeyManager2(this, HmacKeyFormat.class);
    }

    public static void validateKey(HmacKey key) throws GeneralSecurityException {
        KeyValidator.validateVersion(key.getVersion());
        // Size is counted in bytes: a 15-byte key fails here, and a 16-byte key goes on to the
        // params check.
        if (key.getKeyValue().size() < MIN_KEY_SIZE_IN_BYTES) {
            throw new GeneralSecurityException("key too short");
        }
        validateParams(key.getParams());
    }

    /** The tag is at least 10 bytes and at most the hash's length. */
    public static void validateParams(HmacParams params) throws GeneralSecurityException {
        // The lower bound is checked first, so a tag of 0 fails as too small even when the hash
        // number is also unknown.
        if (params.getTagSize() < MIN_TAG_SIZE_IN_BYTES) {
            throw new GeneralSecurityException("tag size too small");
        }
        int maxTagSize;
        // Each limit is the hash's full output length in bytes: SHA-1 20, SHA-384 48, SHA-256 32,
        // SHA-512 64, SHA-224 28. For example, hash 3 with tag 16 passes, and with tag 33 it fails
        // as too big.
        switch (params.getHash()) {
            case 1:
                maxTagSize = 20;
                break;
            case 2:
                maxTagSize = 48;
                break;
            case 3:
                maxTagSize = 32;
                break;
            case 4:
                maxTagSize = 64;
                break;
            case 5:
                maxTagSize = 28;
                break;
            default:
                throw new GeneralSecurityException("unknown hash type");
        }
        if (params.getTagSize() > maxTagSize) {
            throw new GeneralSecurityException("tag size too big");
        }
    }

    /** HMAC through the JCE, its tag cut to tagSize bytes. */
    public static final class Hmac implements ByteTransform {
        public final String algorithm;
        public final SecretKeySpec key;
        public final int tagSize;

        public Hmac(String algorithm, byte[] key, int tagSize) throws InvalidAlgorithmParameterException {
            // Checked again here because Hmac can be built directly, without going through
            // validateKey.
            if (key.length < MIN_KEY_SIZE_IN_BYTES) {
                throw new InvalidAlgorithmParameterException("key size too small, need at least 16 bytes");
            }
            this.algorithm = algorithm;
            this.key = new SecretKeySpec(key, "HMAC");
            this.tagSize = tagSize;
        }

        @Override
        public final byte[] transform(byte[] data) throws GeneralSecurityException {
            Mac mac = CipherFactory.MAC.getInstance(algorithm);
            mac.init(key);
            // The MAC is computed in full and then cut: for HMACSHA256 with tagSize 16, the first
            // 16 of its 32 bytes are returned.
            return Arrays.copyOf(mac.doFinal(data), tagSize);
        }
    }
}
