/*
 * Static lookup table sized to the number of Registry.MethodToInvoke values. The seven positions 0
 * to 6 get the distinct values 1 to 7 in a fixed order, so reading any of them gives a nonzero
 * value, and any later position reads 0.
 */
package app.ads2;

public final class ErrorCodeMap {
    /**
     * Indexed by Registry.MethodToInvoke position. For example, position 3 holds 1 and position 0 holds 6,
     * and any unfilled slot stays 0.
     */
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
