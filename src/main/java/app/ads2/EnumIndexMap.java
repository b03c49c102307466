/*
 * Static table sized to the count of Registry.MethodToInvoke constants, filled once when the class
 * loads.
 */
package app.ads2;


// Maps kind positions to the case indices used in switch statements.
public final class EnumIndexMap {
    public static final int[] kindOrdinals = new int[Registry.MethodToInvoke.values().length];

    static {
        // Positions that are never assigned keep the default 0, which differs from every case
        // number set here (1 to 7). For example, position 3 maps to 1 and position 0 maps to 6.
        try {
            kindOrdinals[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindOrdinals[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindOrdinals[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindOrdinals[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindOrdinals[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindOrdinals[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
