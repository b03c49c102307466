/*
 * A protobuf-lite message with no fields of its own. dynamicMethod serves the base class's
 * requests for a new instance, a builder, schema info, the default instance and a shared parser.
 * The static block registers the default instance.
 */
package app.config2;

import app.ads2.Parser;

/** One entry of an event list; no file reads a field of it. */
public final class FlagType extends GeneratedMessageLite<FlagType, FlagType.Builder> implements MessageLiteOrBuilder {
    public static final FlagType DEFAULT_INSTANCE = new FlagType();
    public static volatile Parser<FlagType> parser;


    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The 1-based method number indexes the shared MethodSwitchMap table; a mapped value
        // outside 1 to 7 throws.
        switch (MethodSwitchMap.switchMap[method - 1]) {
            case 1:
                return new FlagType();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<FlagType> result = parser;
                // The parser is made lazily under the class lock and published through the
                // volatile field, so racing threads share one.
                if (result == null) {
                    synchronized (FlagType.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.Builder<FlagType, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        // Registered at class load so lookups by class find the default instance.
        defaultInstanceMap.put(FlagType.class, DEFAULT_INSTANCE);
    }
}
