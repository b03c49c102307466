/*
 * Holds a name with minimum and maximum widths, plus a shared, reassignable carriage-return
 * string.
 */
package app.ui;

public class NamedRange {
    public static String CARRIAGE_RETURN = "\r";
    public final String name;
    public final float maxWidth;
    public final float minWidth;

    public NamedRange(String name, float minWidth, float maxWidth) {
        this.name = name;
        this.maxWidth = maxWidth;
        this.minWidth = minWidth;
    }
}
