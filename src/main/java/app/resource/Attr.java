/*
 * Holds integer identifiers for attributes, one public static final int per name, so code can
 * refer to each attribute by its ID.
 */
package app.resource;

public final class Attr {

    public static final int alpha = 2130968626;

    public static final int fastScrollEnabled = 2130968934;

    public static final int fastScrollHorizontalThumbDrawable = 2130968935;

    public static final int fastScrollHorizontalTrackDrawable = 2130968936;

    public static final int fastScrollVerticalThumbDrawable = 2130968937;

    public static final int fastScrollVerticalTrackDrawable = 2130968938;

    public static final int font = 2130968961;

    public static final int fontProviderAuthority = 2130968963;

    public static final int fontProviderCerts = 2130968964;

    public static final int fontProviderFetchStrategy = 2130968965;

    public static final int fontProviderFetchTimeout = 2130968966;

    public static final int fontProviderPackage = 2130968967;

    public static final int fontProviderQuery = 2130968968;

    public static final int fontStyle = 2130968969;

    public static final int fontVariationSettings = 2130968970;

    public static final int fontWeight = 2130968971;

    public static final int layoutManager = 2130969061;

    /**
     * Assigned in the static block instead of inline, so unlike the other fields it is not a
     * compile-time constant: other classes read it at run time instead of inlining it, and it
     * cannot be a switch case label.
     */
    public static final int recyclerViewStyle;

    public static final int reverseLayout = 2130969295;

    public static final int spanCount = 2130969347;

    public static final int stackFromEnd = 2130969354;

    public static final int ttcIndex = 2130969505;

    static {
        // Runs once when the class initializes, before any code can read recyclerViewStyle.
        recyclerViewStyle = 2130969290;
    }
}
