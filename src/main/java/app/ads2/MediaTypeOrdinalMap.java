/*
 * Builds a table sized to Registry.MethodToInvoke.values() that maps positions 3, 4, 2, 5, 6, 0
 * and 1 to the numbers 1 through 7 in that order. For example, index 0 yields 6 and index 3 yields
 * 1. Any position not listed keeps the default 0, which marks it as unmapped.
 */
package app.ads2;

public final class MediaTypeOrdinalMap {

    public static final int[] ordinalMap;

    static {
        ordinalMap = new int[Registry.MethodToInvoke.values().length];
        try {
            MediaTypeOrdinalMap.ordinalMap[3] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError7) {}
        try {
            MediaTypeOrdinalMap.ordinalMap[4] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError6) {}
        try {
            MediaTypeOrdinalMap.ordinalMap[2] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        try {
            MediaTypeOrdinalMap.ordinalMap[5] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        try {
            MediaTypeOrdinalMap.ordinalMap[6] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            MediaTypeOrdinalMap.ordinalMap[0] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            MediaTypeOrdinalMap.ordinalMap[1] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
    }
}
