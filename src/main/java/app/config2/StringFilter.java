/*
 * Lists the match types a text filter can use and looks them up by their wire numbers.
 */
package app.config2;

/** A text filter ({@link AudienceFilter}); its match types. */
public interface StringFilter {
    enum MatchType {
        UNKNOWN_MATCH_TYPE(0),
        REGEXP(1),
        BEGINS_WITH(2),
        ENDS_WITH(3),
        PARTIAL(4),
        EXACT(5),
        IN_LIST(6);

        public final int number;

        MatchType(int number) {
            this.number = number;
        }

        /**
         * Looks up the number by a linear scan over the seven constants. A number outside 0 to 6,
         * such as 9, yields null.
         */
        public static MatchType forNumber(int number) {
            for (MatchType type : values()) {
                if (type.number == number) {
                    return type;
                }
            }
            return null;
        }
    }
}
