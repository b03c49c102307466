/*
 * Holds a table from StatusTypes positions to codes, filled once at class load: slots 1, 2 and 0
 * get 1, 2 and 3, and any other slot stays 0.
 */
package app.ads2;

public final class ResultCodeMap {
    public static final int[] mapping = new int[StatusTypes.VALUES.clone().length];

    static {
        try {
            mapping[1] = 1;
        }
        catch (NoSuchFieldError ex) {
        }
        try {
            mapping[2] = 2;
        }
        catch (NoSuchFieldError ex2) {
        }
        try {
            mapping[0] = 3;
        }
        catch (NoSuchFieldError ex3) {
        }
    }
}
