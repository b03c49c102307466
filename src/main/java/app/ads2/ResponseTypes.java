/*
 * Integer codes for four response kinds, with ALL_KINDS listing them in ascending order from 1 to
 * 4, whatever the declaration order.
 */
package app.ads2;

public final class ResponseTypes {
    public static final int KIND_FIRST = 1;
    public static final int KIND_THIRD = 3;
    public static final int KIND_SECOND = 2;
    public static final int KIND_FOURTH = 4;
    public static final int[] ALL_KINDS = new int[]{KIND_FIRST, KIND_SECOND, KIND_THIRD, KIND_FOURTH};
}
