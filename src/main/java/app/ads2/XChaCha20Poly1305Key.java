/*
 * A key message with a version number and key bytes. dynamicMethod maps its argument through an
 * ordinal table to one of several results: a new instance, a builder, the field layout, the shared
 * default, the lazily made parser or a fixed byte.
 */
package app.ads2;

/** An XChaCha20-Poly1305 key: its version and its 32 key bytes. */
public final class XChaCha20Poly1305Key extends Registry<XChaCha20Poly1305Key, XChaCha20Poly1305Key.Builder> {
    public static final XChaCha20Poly1305Key DEFAULT_INSTANCE = new XChaCha20Poly1305Key();
    /**
     * Made on first request by case 5 and volatile, so the double-checked lock publishes a fully
     * built parser to other threads.
     */
    public static volatile Parser<XChaCha20Poly1305Key> parser;
    public int version_ = 0;
    public ByteString keyValue_ = ByteSequence.EMPTY;

    static {
        // Registers the default in the inherited map so this type's empty instance can be looked
        // up by class.
        defaultInstanceMap.put(XChaCha20Poly1305Key.class, DEFAULT_INSTANCE);
    }

    public final ByteString getKeyValue() {
        return keyValue_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The argument is 1-based, hence method - 1 as the table index.
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new XChaCha20Poly1305Key();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\000\002\000\000\001\003\002\000\000\000\001\013\003\012", new Object[] {"version_", "keyValue_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<XChaCha20Poly1305Key> result = parser;
                if (result == null) {
                    // The second read under the class lock stops two threads from each building
                    // and storing a parser.
                    synchronized (XChaCha20Poly1305Key.class) {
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

    public static final class Builder extends ChunkWriter<XChaCha20Poly1305Key, Builder> {
        public Builder() {
            super(XChaCha20Poly1305Key.DEFAULT_INSTANCE);
        }
    }
}
