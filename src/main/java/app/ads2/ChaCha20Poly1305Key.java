/*
 * Protocol-buffer message for a ChaCha20-Poly1305 key. It has a shared default instance and static
 * setters that take the message to change. dynamicMethod returns, by the requested method, a new
 * message, a builder, the message info, the default instance or the shared parser.
 */
package app.ads2;

/** A ChaCha20-Poly1305 key: its version and its 32 key bytes. */
public final class ChaCha20Poly1305Key extends Registry<ChaCha20Poly1305Key, ChaCha20Poly1305Key.Builder> {
    public static final ChaCha20Poly1305Key DEFAULT_INSTANCE = new ChaCha20Poly1305Key();
    public static volatile Parser<ChaCha20Poly1305Key> parser;
    public int version_ = 0;
    public ByteString keyValue_ = ByteSequence.EMPTY;

    static {
        // Registers the default instance under this class when the class loads, before any
        // dynamicMethod call can ask for it.
        defaultInstanceMap.put(ChaCha20Poly1305Key.class, DEFAULT_INSTANCE);
    }

    public final int getVersion() {
        return version_;
    }

    public final ByteString getKeyValue() {
        return keyValue_;
    }

    public static void setKeyValue(ChaCha20Poly1305Key message, ByteString value) {
        // Throws NullPointerException on a null value before the field changes, so keyValue_ is
        // never set to null here.
        value.getClass();
        message.keyValue_ = value;
    }

    public static void clearVersion(ChaCha20Poly1305Key message) {
        message.version_ = 0;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method must be at least 1, since it is looked up at method - 1; a mapped value outside 1
        // to 7 throws UnsupportedOperationException.
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new ChaCha20Poly1305Key();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\002\002\000\000\000\001\013\002\012", new Object[] {"version_", "keyValue_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile field: the parser is built once under the
                // class lock, and later calls read it without locking.
                Parser<ChaCha20Poly1305Key> result = parser;
                if (result == null) {
                    synchronized (ChaCha20Poly1305Key.class) {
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

    public static final class Builder extends ChunkWriter<ChaCha20Poly1305Key, Builder> {
        public Builder() {
            super(ChaCha20Poly1305Key.DEFAULT_INSTANCE);
        }
    }
}
