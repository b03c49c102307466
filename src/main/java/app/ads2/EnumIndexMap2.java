/*
 * At class load, fills a static table that maps ordinals of Registry.MethodToInvoke constants to
 * case numbers one through seven. Ordinals given no entry read as zero.
 */
package app.ads2;

/**
 * Lookup table from value indices to case numbers.
 */
public final class EnumIndexMap2 {

    /**
     * The table is sized by the number of constants, so the enum needs at least seven constants
     * for the highest index written below to fit.
     */
    public static final int[] indexMap = new int[Registry.MethodToInvoke.values().length];

    static {
        try {
            indexMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            indexMap[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            indexMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            indexMap[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            indexMap[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            indexMap[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            indexMap[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
