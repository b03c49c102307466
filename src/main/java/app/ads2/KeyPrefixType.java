package app.ads2;

/** How a key's ciphertexts and tags start: with a version byte and the key id, or with nothing. */
public enum KeyPrefixType {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}
