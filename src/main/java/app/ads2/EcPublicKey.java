/*
 * Models an EC public key as a version, a nested EcParams and the affine x and y coordinates
 * stored as byte strings; EcPrivateKey embeds one of these. Each static setter assigns a field of
 * the given message directly and rejects null with a NullPointerException from getClass(). The
 * getters substitute defaults, so nothing read from the message is null. dynamicMethod supplies
 * the pieces that the generic Registry code asks for.
 */
package app.ads2;

/** An EC public key: version, parameters and the point's affine coordinates. */
public final class EcPublicKey extends Registry<EcPublicKey, EcPublicKey.Builder> {
    public static final EcPublicKey defaultInstance = new EcPublicKey();
    public static volatile Parser<EcPublicKey> parser;
    public int version_ = 0;
    public EcParams params_;
    /**
     * x_ and y_ both start as ByteSequence.EMPTY, so a key whose coordinates were never set reads
     * as two empty byte strings, not null.
     */
    public ByteString x_ = ByteSequence.EMPTY;
    public ByteString y_ = ByteSequence.EMPTY;

    static {
        defaultInstanceMap.put(EcPublicKey.class, defaultInstance);
    }

    public final int getVersion() {
        return version_;
    }

    public final EcParams getParams() {
        // Falls back to EcParams.DEFAULT_INSTANCE, so getParams().getEncoding().getCurve() yields
        // 0 on a key with no params.
        return params_ == null ? EcParams.DEFAULT_INSTANCE : params_;
    }

    public final ByteString getX() {
        return x_;
    }

    public final ByteString getY() {
        return y_;
    }

    public static void setDefaultVersion(EcPublicKey message) {
        message.version_ = 0;
    }

    public static void setParams(EcPublicKey message, EcParams value) {
        value.getClass();
        message.params_ = value;
    }

    public static void setAffineX(EcPublicKey message, ByteString value) {
        // The null check comes before the assignment, so a failed call leaves x_ as it was;
        // setAffineY follows the same order for y_.
        value.getClass();
        message.x_ = value;
    }

    public static void setAffineY(EcPublicKey message, ByteString value) {
        value.getClass();
        message.y_ = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Index method − 1, so method must be at least 1. Unmapped cases throw
        // UnsupportedOperationException.
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new EcPublicKey();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(defaultInstance, "\000\004\000\000\001\004\004\000\000\000\001\013\002\011\003\012\004\012", new Object[] {"version_", "params_", "x_", "y_"});
            case 4:
                return defaultInstance;
            case 5:
                // Lazy parser: the volatile value is read once, and the class lock is taken only
                // while it is still null, with a re-check inside.
                Parser<EcPublicKey> result = parser;
                if (result == null) {
                    synchronized (EcPublicKey.class) {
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

    public static final class Builder extends ChunkWriter<EcPublicKey, Builder> {
        public Builder() {
            super(EcPublicKey.defaultInstance);
        }
    }
}
