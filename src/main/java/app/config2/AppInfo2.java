/*
 * Protobuf-lite message with a version string and a timestamp, guarded by presence bits. All
 * framework behaviour goes through dynamicMethod. It creates instances and builders, gives out the
 * single default instance, and lazily builds one shared parser.
 */
package app.config2;

public final class AppInfo2 extends GeneratedMessageLite<AppInfo2, AppInfo2.Builder> implements MessageLiteOrBuilder {
    public static final AppInfo2 DEFAULT_INSTANCE = new AppInfo2();
    public static volatile MessageFactory<AppInfo2> PARSER;
    public int bitField;
    public long timestamp;
    public String version = "";

    static {
        // Registering the default instance at class load lets lookups by class in
        // defaultInstanceMap find it before any message is built.
        GeneratedMessageLite.defaultInstanceMap.put(AppInfo2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // The requested method number is 1-based, so one is subtracted before it indexes
        // SwitchTable.ordinalMap. An index with no matching case ends in
        // UnsupportedOperationException.
        switch (SwitchTable.ordinalMap[methodToInvoke - 1]) {
            case 1:
                return new AppInfo2();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objects = new Object[]{"", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile PARSER is read once without a lock, then
                // read again under the class lock. Only the first caller to find it null creates
                // the DefaultInstanceBasedParser.
                MessageFactory parser = PARSER;
                if (parser == null) {
                    synchronized (AppInfo2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // The boxed byte 1 is returned for this case without checking any field.
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AppInfo2, Builder> implements MessageLiteOrBuilder {
        /**
         * The SwitchTable argument is ignored; every builder starts from DEFAULT_INSTANCE.
         */
        public Builder(SwitchTable switchTable) {
            super(AppInfo2.DEFAULT_INSTANCE);
        }
    }
}
