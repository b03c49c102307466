/*
 * Evaluates filter conditions against values, returning a Boolean that is null when the filter or
 * the value cannot be judged. Numbers go through BigDecimal so long and numeric-string inputs
 * compare exactly against the filter's string bounds; strings are matched by regular expression,
 * prefix, suffix, substring, equality or list membership. negate flips a result while keeping
 * null. Subclasses hold a key, an index and up to four optional values, which ClientProfile.merge
 * reads to update a profile.
 */
package app.analytics;

import app.config2.AudienceFilter;
import app.config2.PageOptions;
import ParcelUtil.ParcelWriter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class Condition {
    public String key;
    public int index;
    /**
     * Optional results and times; each is null when the condition has none, and merge then skips
     * it.
     */
    public Boolean boolValue;
    public Boolean altBoolValue;
    public Long timeMillis;
    public Long timeSeconds;

    public Condition(String key, int index) {
        this.key = key;
        this.index = index;
    }

    public abstract int getIndex();

    public abstract boolean isAlternate();

    public abstract boolean isDefault();

    /**
     * Null stays null; otherwise XOR flips the result when negated is true, so true with negated
     * gives false.
     */
    public static Boolean negate(Boolean value, boolean negated) {
        return value == null ? null : value ^ negated;
    }

    /**
     * Wraps the long in a BigDecimal and compares with no tolerance.
     */
    public static Boolean evaluateLong(long value, PageOptions type) {
        try {
            return evaluateNumber(new BigDecimal(value), type, 0.0D);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Non-numeric text gives null before any parse is attempted.
     */
    public static Boolean evaluateNumericString(String value, PageOptions type) {
        if (!NetworkState.isNumeric(value)) {
            return null;
        } else {
            try {
                return evaluateNumber(new BigDecimal(value), type, 0.0D);
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }

    /**
     * Returns null when the comparison type is missing or unknown, when a needed bound or value is
     * absent, or when it is not numeric; otherwise compares value against it.
     */
    public static Boolean evaluateNumber(BigDecimal value, PageOptions type, double epsilon) {
        ParcelWriter.checkNotNull(type);
        if (type.hasComparisonType() && type.getComparisonType() != PageOptions.ComparisonType.UNKNOWN_COMPARISON_TYPE) {
            if (type.getComparisonType() == PageOptions.ComparisonType.BETWEEN) {
                if (!type.hasLowerBound() || !type.hasUpperBound()) {
                    return null;
                }
            } else if (!type.hasValue()) {
                return null;
            }

            PageOptions.ComparisonType comparisonType = type.getComparisonType();
            BigDecimal upper = null;
            BigDecimal lower;
            BigDecimal number;
            if (type.getComparisonType() == PageOptions.ComparisonType.BETWEEN) {
                // BETWEEN needs both bounds numeric; every other type needs only value.
                if (!NetworkState.isNumeric(type.getLowerBound()) || !NetworkState.isNumeric(type.getUpperBound())) {
                    return null;
                }

                try {
                    lower = new BigDecimal(type.getLowerBound());
                    upper = new BigDecimal(type.getUpperBound());
                    number = null;
                } catch (NumberFormatException e) {
                    return null;
                }
            } else {
                if (!NetworkState.isNumeric(type.getValue())) {
                    return null;
                }

                try {
                    number = new BigDecimal(type.getValue());
                    lower = null;
                } catch (NumberFormatException e) {
                    return null;
                }
            }

            if (comparisonType == PageOptions.ComparisonType.BETWEEN) {
                if (lower == null) {
                    return null;
                }
            } else if (number == null) {
                return null;
            }

            switch (comparisonType) {
                case LESS_THAN:
                    return value.compareTo(number) == -1;
                case GREATER_THAN:
                    return value.compareTo(number) == 1;
                case EQUAL:
                    // A nonzero epsilon turns EQUAL into an open window of two epsilons on each
                    // side: number 5 with epsilon 0.5 accepts values strictly between 4 and 6.
                    if (epsilon != 0.0D) {
                        return value.compareTo(number.subtract(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) == 1 && value.compareTo(number.add(new BigDecimal(epsilon).multiply(new BigDecimal(2)))) == -1;
                    }

                    return value.compareTo(number) == 0;
                case BETWEEN:
                    // Both ends are inclusive: bounds 1 and 3 accept 1, 2 and 3.
                    return value.compareTo(lower) != -1 && value.compareTo(upper) != 1;
                default:
                    return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Matches input against the filter's match type, returning null for null input, an unknown
     * type, a missing value or an invalid regular expression. When the filter is not case
     * sensitive, the value, list entries and input are upper-cased in the English locale before
     * comparing, except for regular expressions, which instead get a nonzero flag set.
     */
    public static Boolean evaluateString(String input, AudienceFilter type, Logger2 logger) {
        ParcelWriter.checkNotNull(type);
        if (input == null) {
            return null;
        } else if (type.hasMatchType() && type.getMatchType() != AudienceFilter.MatchType.UNKNOWN_MATCH_TYPE) {
            if (type.getMatchType() == AudienceFilter.MatchType.IN_LIST) {
                // IN_LIST needs at least one list entry; the other types need a single value.
                if (type.getValueCount() == 0) {
                    return null;
                }
            } else if (!type.hasValue()) {
                return null;
            }

            AudienceFilter.MatchType matchType = type.getMatchType();
            boolean caseInsensitive = type.isCaseSensitive();
            // Regular expressions and lists keep the single value as written; only the other types
            // upper-case it.
            String value = !caseInsensitive && matchType != AudienceFilter.MatchType.REGEXP && matchType != AudienceFilter.MatchType.IN_LIST ? type.getValue().toUpperCase(Locale.ENGLISH) : type.getValue();
            List<String> values;
            if (type.getValueCount() == 0) {
                values = null;
            } else {
                values = type.getValues();
                if (!caseInsensitive) {
                    ArrayList<String> upperValues = new ArrayList(values.size());
                    Iterator iterator = values.iterator();

                    while(iterator.hasNext()) {
                        String item = (String)iterator.next();
                        upperValues.add(item.toUpperCase(Locale.ENGLISH));
                    }

                    values = Collections.unmodifiableList(upperValues);
                }
            }

            String regex = matchType == AudienceFilter.MatchType.REGEXP ? value : null;
            if (matchType == AudienceFilter.MatchType.IN_LIST) {
                if (values == null || values.size() == 0) {
                    return null;
                }
            } else if (value == null) {
                return null;
            }

            // Input is upper-cased to match the upper-cased value or list, e.g. "abc" becomes
            // "ABC" to compare with "AB" for BEGINS_WITH.
            if (!caseInsensitive && matchType != AudienceFilter.MatchType.REGEXP) {
                input = input.toUpperCase(Locale.ENGLISH);
            }

            switch (matchType) {
                case REGEXP:
                    int flags = caseInsensitive ? 0 : 66;

                    try {
                        Pattern pattern = Pattern.compile(regex, flags);
                        return pattern.matcher(input).matches();
                    } catch (PatternSyntaxException e) {
                        // A bad pattern is logged, when a logger is given, and yields null rather
                        // than false.
                        if (logger != null) {
                            logger.warnLog.log("Invalid regular expression in REGEXP audience filter. expression", regex);
                        }

                        return null;
                    }
                case BEGINS_WITH:
                    return input.startsWith(value);
                case ENDS_WITH:
                    return input.endsWith(value);
                case PARTIAL:
                    return input.contains(value);
                case EXACT:
                    return input.equals(value);
                case IN_LIST:
                    // List membership is exact after any upper-casing, so partial matches do not
                    // count.
                    return values.contains(input);
                default:
                    return null;
            }
        } else {
            return null;
        }
    }
}
