/*
 * Holds a number filter: a comparison type number and three strings (value, lowerBound,
 * upperBound), with presence tracked in bitField. Getters read the fields directly.
 * getComparisonType turns the stored number into a ComparisonType and never returns null.
 * dynamicMethod and the static registration follow the same pattern as the other messages here: a
 * lazily built shared parser and a default instance put into defaultInstanceMap when the class
 * loads.
 */
package app.config2;

import app.ads2.Parser;

/** A number filter: how a value compares (ComparisonType) with a value or a range. */
public final class PageOptions extends GeneratedMessageLite<PageOptions, PageOptions.Builder> implements MessageLiteOrBuilder, NumericFilter {
    public static final PageOptions DEFAULT_INSTANCE = new PageOptions();
    public static volatile Parser<PageOptions> parser;
    /**
     * Presence bits, as read by the has* methods: 1 is comparisonType, 4 is value, 8 is lowerBound
     * and 16 is upperBound.
     */
    public int bitField;
    public int comparisonType;
    /**
     * The strings start empty, so an unset field reads as an empty string. Only the has* bit tells
     * unset from set-to-empty.
     */
    public String value = "";
    public String lowerBound = "";
    public String upperBound = "";

    public final boolean hasComparisonType() {
        return (bitField & 1) != 0;
    }

    public final ComparisonType getComparisonType() {
        // An unrecognized number maps to UNKNOWN_COMPARISON_TYPE instead of null. For example, a
        // stored 9 reads as UNKNOWN_COMPARISON_TYPE.
        ComparisonType type = ComparisonType.forNumber(comparisonType);
        return type == null ? ComparisonType.UNKNOWN_COMPARISON_TYPE : type;
    }

    public final boolean hasValue() {
        return (bitField & 4) != 0;
    }

    public final String getValue() {
        return value;
    }

    public final boolean hasLowerBound() {
        return (bitField & 8) != 0;
    }

    public final String getLowerBound() {
        return lowerBound;
    }

    public final boolean hasUpperBound() {
        return (bitField & 16) != 0;
    }

    public final String getUpperBound() {
        return upperBound;
    }

    /** The comparison types by number. */
    public static final class Lookup {
        private Lookup() {
        }

        /**
         * Unlike getComparisonType, this returns null for a number with no constant.
         */
        public static ComparisonType find(int number) {
            return ComparisonType.forNumber(number);
        }
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The same dispatch as in Page: the switch table entry at method - 1 chooses the case.
        switch (MethodSwitchMap.switchMap[method - 1]) {
            case 1:
                return new PageOptions();
            case 2:
                return new Builder();
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<PageOptions> result = parser;
                // Double-checked locking on the class creates one parser. The volatile field
                // publishes it to other threads.
                if (result == null) {
                    synchronized (PageOptions.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<PageOptions, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        // Puts the default instance into defaultInstanceMap as soon as the class loads.
        defaultInstanceMap.put(PageOptions.class, DEFAULT_INSTANCE);
    }
}
