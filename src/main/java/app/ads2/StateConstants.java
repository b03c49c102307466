/*
 * Three named int constants with the values 1, 2 and 3.
 */
package app.ads2;

public final class StateConstants {
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    public static final int VALUE_THREE = 3;
}
