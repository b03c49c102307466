/*
 * Lookup table from positions of Registry.MethodToInvoke constants to case numbers 1 to 7, filled
 * once when the class loads.
 */
package app.ads2;

public final class OrdinalMap {
    /**
     * Sized to the number of constants; any position not set below stays 0.
     */
    public static final int[] indexMap = new int[Registry.MethodToInvoke.values().length];
    static {
        try {
            // Each entry has its own try, so a NoSuchFieldError on one leaves the rest intact; for
            // example, position 3 maps to 1 and position 0 maps to 6.
            indexMap[3] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexMap[4] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexMap[5] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexMap[6] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexMap[0] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            indexMap[1] = 7;
        } catch (NoSuchFieldError ignored) {}
    }
}
