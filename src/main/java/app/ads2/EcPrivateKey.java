/*
 * Models an EC private key as a message holding a version number, a nested EcPublicKey and the
 * private scalar bytes. The static setters write straight into whatever message they are given,
 * not through the Builder. A caller should therefore apply them to a builder's instance after
 * copyOnWrite, the way EnvelopeKeyFactory does for EnvelopeKey, and never to the shared
 * defaultInstance. The getters never return null: they fall back to EcPublicKey.defaultInstance
 * and to the initial empty ByteString.
 */
package app.ads2;

/** An EC private key: version, its public key and the private scalar. */
public final class EcPrivateKey extends Registry<EcPrivateKey, EcPrivateKey.Builder> {
    public static final EcPrivateKey defaultInstance = new EcPrivateKey();
    public static volatile Parser<EcPrivateKey> parser;
    public int version_ = 0;
    public EcPublicKey publicKey_;
    /**
     * Starts as ByteSequence.EMPTY, not null, so getKeyValue returns a non-null value even when no
     * scalar was set.
     */
    public ByteString keyValue_ = ByteSequence.EMPTY;

    static {
        defaultInstanceMap.put(EcPrivateKey.class, defaultInstance);
    }

    public final int getVersion() {
        return version_;
    }

    public final EcPublicKey getPublicKey() {
        // Substitutes EcPublicKey.defaultInstance for an unset key, so chained reads such as
        // getPublicKey().getX() never hit null.
        return publicKey_ == null ? EcPublicKey.defaultInstance : publicKey_;
    }

    public final ByteString getKeyValue() {
        return keyValue_;
    }

    /**
     * Sets the version to 0; no setter in this class writes any other version.
     */
    public static void setDefaultVersion(EcPrivateKey message) {
        message.version_ = 0;
    }

    public static void setPublicKey(EcPrivateKey message, EcPublicKey value) {
        // getClass() acts as the null check: a null value throws NullPointerException before the
        // field is assigned, so this path never stores null.
        value.getClass();
        message.publicKey_ = value;
    }

    public static void setKeyValue(EcPrivateKey message, ByteString value) {
        value.getClass();
        message.keyValue_ = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method number is looked up at index method − 1. Cases 1 to 7 return the message's
        // pieces, and other mapped values throw UnsupportedOperationException.
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new EcPrivateKey();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(defaultInstance, "\000\003\000\000\001\003\003\000\000\000\001\013\002\011\003\012", new Object[] {"version_", "publicKey_", "keyValue_"});
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked creation of the parser: a lock-free read first, then a re-check
                // under the class lock.
                Parser<EcPrivateKey> result = parser;
                if (result == null) {
                    synchronized (EcPrivateKey.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultParser<>(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends ChunkWriter<EcPrivateKey, Builder> {
        public Builder() {
            super(EcPrivateKey.defaultInstance);
        }
    }
}
