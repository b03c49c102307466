package i;

/**
 * Helpers of the colour picker.
 */
public class strictfp__2 {
    /** The renderer of a colour wheel type. */
    public static Object do__31(Object wheelType) {
        return wheelType;
    }

    /** A colour as "#AARRGGBB", or "#RRGGBB" without alpha. */
    public static String do__41(int color, boolean withAlpha) {
        String hex = String.format("%08X", color);
        return "#" + (withAlpha ? hex : hex.substring(2));
    }
}
