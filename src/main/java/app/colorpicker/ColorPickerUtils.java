package app.colorpicker;

/**
 * Helpers of the colour picker.
 */
public class ColorPickerUtils {
    /** The renderer of a colour wheel type. */
    public static Object getRenderer(Object wheelType) {
        return wheelType;
    }

    /** A colour as "#AARRGGBB", or "#RRGGBB" without alpha. */
    public static String getHexString(int color, boolean withAlpha) {
        String hex = String.format("%08X", color);
        return "#" + (withAlpha ? hex : hex.substring(2));
    }
}
