/*
 * Holds the KEK URI string and a nested KeyHandle that serves as the data key template, read
 * through getKekUri and getDekTemplate. dynamicMethod serves the generic message code: new
 * instances, a Builder, the field layout, the default instance, and a parser created once under a
 * class lock. EnvelopeKey nests this message as its params.
 */
package app.ads2;

/** The format of KMS envelope keys: the remote key that wraps data keys, and the template of the data keys. */
public final class EnvelopeKeyFormat extends Registry<EnvelopeKeyFormat, EnvelopeKeyFormat.Builder> {
    public static final EnvelopeKeyFormat DEFAULT_INSTANCE = new EnvelopeKeyFormat();
    public static volatile Parser<EnvelopeKeyFormat> parser;
    /**
     * Initialized to a non-null string, so getKekUri never returns null.
     */
    public String kekUri_ = "";
    public KeyHandle dekTemplate_;

    static {
        defaultInstanceMap.put(EnvelopeKeyFormat.class, DEFAULT_INSTANCE);
    }

    public final String getKekUri() {
        return kekUri_;
    }

    public final KeyHandle getDekTemplate() {
        // An unset template reads as KeyHandle.DEFAULT_INSTANCE instead of null.
        return dekTemplate_ == null ? KeyHandle.DEFAULT_INSTANCE : dekTemplate_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method number is looked up at index method − 1, so it must be at least 1; unmapped
        // values throw UnsupportedOperationException.
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new EnvelopeKeyFormat();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\u0208\002\011", new Object[] {"kekUri_", "dekTemplate_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the lock is taken only while parser is still null, and
                // the field is checked again inside.
                Parser<EnvelopeKeyFormat> result = parser;
                if (result == null) {
                    synchronized (EnvelopeKeyFormat.class) {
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

    public static final class Builder extends ChunkWriter<EnvelopeKeyFormat, Builder> {
        public Builder() {
            super(EnvelopeKeyFormat.DEFAULT_INSTANCE);
        }
    }
}
