/*
 * Lists the comparison types a number filter can use and looks them up by their wire numbers.
 */
package app.config2;

/** A number filter ({@link PageOptions}); its comparison types. */
public interface NumericFilter {
    enum ComparisonType {
        UNKNOWN_COMPARISON_TYPE(0),
        LESS_THAN(1),
        GREATER_THAN(2),
        EQUAL(3),
        BETWEEN(4);

        public final int number;

        ComparisonType(int number) {
            this.number = number;
        }

        /**
         * Looks up the number by a linear scan over the five constants. A number outside 0 to 4,
         * such as 7, yields null.
         */
        public static ComparisonType forNumber(int number) {
            for (ComparisonType type : values()) {
                if (type.number == number) {
                    return type;
                }
            }
            return null;
        }
    }
}
