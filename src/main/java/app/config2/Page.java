/*
 * Defines a message type with no fields of its own. Its static default instance is registered in
 * defaultInstanceMap when the class loads. dynamicMethod serves the runtime's requests for new
 * instances, builders, message info, the default instance and a shared parser.
 */
package app.config2;

import app.ads2.Parser;

/** A page of a message batch, and a service config's policy; no file reads a field of it. */
public final class Page extends GeneratedMessageLite<Page, Page.Builder> implements MessageLiteOrBuilder {
    public static final Page defaultInstance = new Page();
    public static volatile Parser<Page> parser;


    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Method numbers start at 1, because the switch table is indexed by method - 1. The
        // table's entry, not the method number itself, picks the case below.
        switch (MethodSwitchMap.switchMap[method - 1]) {
            case 1:
                return new Page();
            case 2:
                return new Builder();
            case 3:
                // The message info is built from an empty info string and no objects.
                return newMessageInfo(defaultInstance, "", new Object[0]);
            case 4:
                return defaultInstance;
            case 5:
                Parser<Page> result = parser;
                // The parser is created once, using double-checked locking on the class. The field
                // is volatile, so a thread that sees it non-null also sees it fully built.
                if (result == null) {
                    synchronized (Page.class) {
                        result = parser;
                        if (result == null) {
                            result = new DefaultInstanceBasedParser<>(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            case 6:
                // Always reports the message as initialized (1), since no required field is
                // checked.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Page, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(Page.defaultInstance);
        }
    }

    static {
        // Registering the default instance at class load lets the runtime find it by class before
        // dynamicMethod is ever called.
        defaultInstanceMap.put(Page.class, defaultInstance);
    }
}
