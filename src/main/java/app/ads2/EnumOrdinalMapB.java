/*
 * Second lookup table from MethodToInvoke ordinals to switch case labels, with one slot per
 * constant.
 */
package app.ads2;

// Switch map over the ordinals of Registry.Kind.
public final class EnumOrdinalMapB {
    public static final int[] ordinalMap = new int[Registry.MethodToInvoke.values().length];

    static {
        try {
            // These entries are the same as in EnumOrdinalMapA: ordinals 3, 4, 2, 5, 6, 0 and 1
            // become labels 1 to 7 in that order, and unlisted ordinals stay 0.
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError unused7) {
        }
    }
}
