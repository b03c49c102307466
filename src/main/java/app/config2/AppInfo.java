/*
 * Defines a lite protocol message with two string fields, name and version, both empty by default.
 * The runtime calls dynamicMethod with a request index to get a new instance, a builder, message
 * info, the default instance, the shared parser or the initialized state. The static block
 * registers the default instance so the runtime can look it up by class.
 */
package app.config2;

import app.ads2.Parser;

public final class AppInfo extends GeneratedMessageLite<AppInfo, AppInfo.Builder> implements MessageLiteOrBuilder {
    public static volatile Parser<AppInfo> PARSER;
    public static final AppInfo DEFAULT_INSTANCE = new AppInfo();
    public int bitField0;
    public String name_ = "";
    public String version_ = "";

    public final String getName() {
        return this.name_;
    }

    public final String getVersion() {
        return this.version_;
    }

    /**
     * The request index is 1-based: request 1 reads methodMap[0].
     */
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // the runtime's request index is translated through the generated switch table
        switch (CaseMap.methodMap[method - 1]) {
            case 1:
                return new AppInfo();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objArr = {"", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // PARSER is volatile and is read once outside the lock, then checked again inside
                // it, so only one parser is created even when threads race.
                Parser<AppInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (AppInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Byte 1 reports the message as initialized.
                return (byte) 1;
            case 7:
                return null;
            default:
                // Any mapped value outside 1..7 is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AppInfo, AppInfo.Builder> implements MessageLiteOrBuilder {
        /**
         * The argument is unused; each builder starts from the default instance.
         */
        public Builder(CaseMap caseMap) {
            super(AppInfo.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.defaultInstanceMap.put(AppInfo.class, DEFAULT_INSTANCE);
    }
}
