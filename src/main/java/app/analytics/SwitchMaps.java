/*
 * Tables built once when the class loads: each listed comparison or match type gets a case number
 * from 1 upward, and any enum constant not listed keeps 0.
 */
package app.analytics;

import app.config2.NumericFilter;
import app.config2.StringFilter;

// Maps enum ordinals to switch case indices.
public final class SwitchMaps {
    /**
     * Indexed by NumericFilter.ComparisonType ordinal; e.g. the slot at BETWEEN's ordinal holds 4.
     */
    public static final int[] COMPARISON_TYPE_MAP = new int[NumericFilter.ComparisonType.values().length];
    public static final int[] MATCH_TYPE_MAP;

    static {
        // Each assignment has its own try, so a NoSuchFieldError for one constant leaves its slot
        // at 0 while the rest are still filled.
        try {
            COMPARISON_TYPE_MAP[NumericFilter.ComparisonType.LESS_THAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            COMPARISON_TYPE_MAP[NumericFilter.ComparisonType.GREATER_THAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            COMPARISON_TYPE_MAP[NumericFilter.ComparisonType.EQUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            COMPARISON_TYPE_MAP[NumericFilter.ComparisonType.BETWEEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Sized from the MatchType values at load time, so there is an index for every ordinal.
        MATCH_TYPE_MAP = new int[StringFilter.MatchType.values().length];
        try {
            MATCH_TYPE_MAP[StringFilter.MatchType.REGEXP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MATCH_TYPE_MAP[StringFilter.MatchType.BEGINS_WITH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MATCH_TYPE_MAP[StringFilter.MatchType.ENDS_WITH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            MATCH_TYPE_MAP[StringFilter.MatchType.PARTIAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            MATCH_TYPE_MAP[StringFilter.MatchType.EXACT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            MATCH_TYPE_MAP[StringFilter.MatchType.IN_LIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
