/*
 * Fills a table sized to Registry.MethodToInvoke.values() so that index 3 gives 1, 4 gives 2, 2
 * gives 3, 5 gives 4, 6 gives 5, 0 gives 6 and 1 gives 7. Unlisted positions stay 0, which a
 * switch on the looked-up number can treat as having no case.
 */
package app.ads2;

public final class RequestTypeOrdinalMap {

    public static final int[] ordinalMap;

    static {
        ordinalMap = new int[Registry.MethodToInvoke.values().length];
        try {
            RequestTypeOrdinalMap.ordinalMap[3] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError7) {}
        try {
            RequestTypeOrdinalMap.ordinalMap[4] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError6) {}
        try {
            RequestTypeOrdinalMap.ordinalMap[2] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        try {
            RequestTypeOrdinalMap.ordinalMap[5] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        try {
            RequestTypeOrdinalMap.ordinalMap[6] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            RequestTypeOrdinalMap.ordinalMap[0] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            RequestTypeOrdinalMap.ordinalMap[1] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
    }
}
