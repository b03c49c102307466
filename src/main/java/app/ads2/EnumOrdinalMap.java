/*
 * Builds a table the size of IntConstants.ALL that maps indexes 0 to 3 to the values 1 to 4 and
 * leaves any further entries 0. Each store sits in its own try, so a NoSuchFieldError at one store
 * does not skip the others.
 */
package app.ads2;

public final class EnumOrdinalMap {
    public static final int[] ordinalMap = new int[((int[]) IntConstants.ALL.clone()).length];

    static {
        try {
            ordinalMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            ordinalMap[3] = 4;
        } catch (NoSuchFieldError e4) {
        }
    }
}
