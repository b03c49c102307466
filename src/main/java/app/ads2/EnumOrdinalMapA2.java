/*
 * Holds a lookup table sized to the MODES array. It maps mode positions 0, 1 and 2 to 1, 2 and 3;
 * every other entry stays 0.
 */
package app.ads2;

public final class EnumOrdinalMapA2 {

    public static final int[] ordinalMap;

    static {
        ordinalMap = new int[ModeConstants.MODES.clone().length];
        try {
            EnumOrdinalMapA2.ordinalMap[0] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        try {
            EnumOrdinalMapA2.ordinalMap[1] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        try {
            EnumOrdinalMapA2.ordinalMap[2] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
    }
}
