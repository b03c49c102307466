/*
 * Static table sized by the number of modes from ModeConstants2, mapping positions 0, 1 and 2 to
 * 1, 2 and 3; any other position reads 0.
 */
package app.ads2;

public final class RequestTypeMap {
    public static final int[] ORDINAL_MAP = new int[ModeConstants2.getModes().length];

    static {
        try {
            ORDINAL_MAP[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ORDINAL_MAP[2] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
