/*
 * A message type with no fields: the static block registers its one default instance under its
 * class in defaultInstanceMap, newBuilder starts builders from that instance, and dynamicMethod
 * answers the Registry base class's requests by ordinal, returning new instances and builders, the
 * message info, the default instance and one shared parser.
 */
package app.ads2;

/**
 * The ad event record that the media callbacks (AdEventCallback) receive and the pool and cache
 * loggers build. Holds only what its compiling callers use: none of its fields yet.
 */
public final class ModuleRegistry extends Registry<ModuleRegistry, ModuleRegistry.Builder> {
    public static final ModuleRegistry DEFAULT_INSTANCE = new ModuleRegistry();
    public static volatile Parser<ModuleRegistry> parser;

    static {
        defaultInstanceMap.put(ModuleRegistry.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method code is 1-based and is mapped through ProtoSwitchMap.ordinalMap before the
        // switch; any ordinal outside 1 to 7 throws UnsupportedOperationException.
        switch (ProtoSwitchMap.ordinalMap[method - 1]) {
            case 1:
                return new ModuleRegistry();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "\000\000", new Object[0]);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the class, with the volatile field, makes every caller
                // share the parser that the first caller creates.
                Parser<ModuleRegistry> result = parser;
                if (result == null) {
                    synchronized (ModuleRegistry.class) {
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

    public static final class Builder extends ChunkWriter<ModuleRegistry, Builder> {
        public Builder() {
            super(ModuleRegistry.DEFAULT_INSTANCE);
        }
    }
}
