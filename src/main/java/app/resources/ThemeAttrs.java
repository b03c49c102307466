package app.resources;

/** The theme attributes that the elevation overlay reads (Material's, in the resource table). */
public final class ThemeAttrs {
    private ThemeAttrs() {
    }

    public static final int elevationOverlayEnabled = com.google.android.material.R.attr.elevationOverlayEnabled;

    public static final int elevationOverlayColor = com.google.android.material.R.attr.elevationOverlayColor;

    public static final int colorSurface = com.google.android.material.R.attr.colorSurface;
}
