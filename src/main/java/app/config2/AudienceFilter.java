/*
 * A message with a match type, one value, a case flag and a list of values. Bits in bitField
 * record which of the match type and value were set. dynamicMethod serves the generated-message
 * runtime: it maps a method number through MethodSwitchMap to make instances and builders, return
 * the default instance or build a shared parser on first use.
 */
package app.config2;

import java.util.List;

import app.ads2.Parser;

/** A text filter: how a text matches (MatchType) a value or a list of values. */
public final class AudienceFilter extends GeneratedMessageLite<AudienceFilter, AudienceFilter.Builder> implements MessageLiteOrBuilder, StringFilter {
    /**
     * Created before the static block below runs, so the instance registered there is never null.
     */
    public static final AudienceFilter DEFAULT_INSTANCE = new AudienceFilter();
    public static volatile Parser<AudienceFilter> parser;
    /**
     * Bit 1 marks matchType as set and bit 2 marks value; the has methods test exactly these bits.
     */
    public int bitField;
    public int matchType;
    public String value = "";
    public boolean caseSensitive;
    public ProtobufList<String> values = emptyProtobufList();

    public final boolean hasMatchType() {
        return (bitField & 1) != 0;
    }

    public final MatchType getMatchType() {
        MatchType type = MatchType.forNumber(matchType);
        // Numbers with no MatchType map to UNKNOWN_MATCH_TYPE, so callers never get null.
        return type == null ? MatchType.UNKNOWN_MATCH_TYPE : type;
    }

    public final boolean hasValue() {
        return (bitField & 2) != 0;
    }

    public final String getValue() {
        return value;
    }

    public final boolean isCaseSensitive() {
        return caseSensitive;
    }

    public final List<String> getValues() {
        return values;
    }

    public final int getValueCount() {
        return values.size();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method number is offset by one into switchMap, so numbering starts at 1; a mapped
        // case not listed here throws.
        switch (MethodSwitchMap.switchMap[method - 1]) {
            case 1:
                return new AudienceFilter();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile field lets threads skip the lock once a
                // parser exists, and the second read inside the lock keeps two threads from each
                // building one.
                Parser<AudienceFilter> result = parser;
                if (result == null) {
                    synchronized (AudienceFilter.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<AudienceFilter, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        // Registers the default instance under this class in the shared map when the class loads.
        defaultInstanceMap.put(AudienceFilter.class, DEFAULT_INSTANCE);
    }
}
