/*
 * Describes an AES-GCM key to be made: an int key size and an int version, both starting at zero.
 * It answers dynamicMethod requests like the other key messages in this package.
 */
package app.ads2;

/** The format of new AES-GCM keys: their size in bytes. */
public final class AesGcmKeyFormat extends Registry<AesGcmKeyFormat, AesGcmKeyFormat.Builder> {
    public static final AesGcmKeyFormat DEFAULT_INSTANCE = new AesGcmKeyFormat();
    public static volatile Parser<AesGcmKeyFormat> parser;
    public int keySize_ = 0;
    /**
     * The field description below names this field after keySize_; no accessor here returns it.
     */
    public int version_ = 0;

    static {
        defaultInstanceMap.put(AesGcmKeyFormat.class, DEFAULT_INSTANCE);
    }

    public final int getKeySize() {
        return keySize_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // An unknown request number throws UnsupportedOperationException, and one below 1 fails on
        // the array index first.
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new AesGcmKeyFormat();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\002\003\002\000\000\000\002\013\003\013", new Object[] {"keySize_", "version_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking keeps one DefaultParser per class. The unlocked volatile
                // read serves the common case, and the locked recheck stops two threads from both
                // creating one.
                Parser<AesGcmKeyFormat> result = parser;
                if (result == null) {
                    synchronized (AesGcmKeyFormat.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultParser<>(DEFAULT_INSTANCE);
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

    public static final class Builder extends ChunkWriter<AesGcmKeyFormat, Builder> {
        public Builder() {
            super(AesGcmKeyFormat.DEFAULT_INSTANCE);
        }
    }
}
