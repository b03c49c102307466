/*
 * Defines a message type with no instance fields whose behavior is chosen in dynamicMethod. The
 * method id is mapped through ProtoSwitchMap.ordinalMap, and the mapped case returns one of: a new
 * message, a new builder, message info, the default instance, a lazily created parser or a
 * constant. The static block registers DEFAULT_INSTANCE in defaultInstanceMap when the class
 * loads.
 */
package app.ads2;

public final class ProtoMessage extends Registry<ProtoMessage, ProtoMessage.Builder> implements ProtoSource {
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    public static volatile Parser<ProtoMessage> defaultInstanceFactory;

    static {
        defaultInstanceMap.put(ProtoMessage.class,
                DEFAULT_INSTANCE);
    }

    public static final class Builder extends
        Registry.ChunkWriter<ProtoMessage, Builder> implements ProtoSource {
        /**
         * The switchMap argument is ignored; each builder starts from DEFAULT_INSTANCE.
         */
        public Builder(ProtoSwitchMap switchMap) {
            super(DEFAULT_INSTANCE);
        }

    }

    @Override
    public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
        // The table is indexed with methodId - 1, so ids start at 1; a mapped value outside 1 to 7
        // throws UnsupportedOperationException.
        switch (ProtoSwitchMap.ordinalMap[methodId - 1]) {
            case 1: {
                return new ProtoMessage();
            }
            case 2: {
                return new Builder(null);
            }
            case 3: {
                return Registry.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\0",
                        null);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                Parser<ProtoMessage> parser = defaultInstanceFactory;
                // Double-checked locking: the volatile field lets later calls skip the lock, and
                // the second read inside the lock stops two threads from both creating a parser.
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = defaultInstanceFactory;
                        if (parser == null) {
                            parser =
                                new Registry.DefaultParser<ProtoMessage>(DEFAULT_INSTANCE);
                            defaultInstanceFactory = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return Byte.valueOf((byte) 1);
            }
            case 7: {
                return null;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

}
