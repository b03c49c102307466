/*
 * Static table sized to the number of Registry.MethodToInvoke values. It holds, position by
 * position, the same values as ErrorCodeMap: 1 to 7 across positions 0 to 6, and 0 in any later
 * position.
 */
package app.ads2;

public final class StateCodeMap {
    public static final int[] ORDINAL_MAP = new int[Registry.MethodToInvoke.values().length];

    static {
        try {
            ORDINAL_MAP[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
