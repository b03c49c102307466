package adsdk;

/**
 * An ad's size in dp (the SDK's public ad size, which the deprecated app.ads.AdSize wraps): -1 as
 * width is the full width, -2 as height an automatic height. Its string names it, e.g. "320x50_as".
 */
public final class AdSizeSpec {
    /** The banner size, used where a size gives none of its own. */
    public static final AdSizeSpec DEFAULT = new AdSizeSpec(320, 50);

    public final int width;
    public final int height;
    public final String sizeString;
    /** Fluid: the height follows the content; auto-sized: up to fluidHeight. AdSize reads them. */
    public boolean isFluid;
    public boolean isAutoSized;
    public int fluidHeight;

    public AdSizeSpec(int width, int height) {
        this.width = width;
        this.height = height;
        this.sizeString = (width == -1 ? "FULL" : String.valueOf(width)) + "x"
                + (height == -2 ? "AUTO" : String.valueOf(height)) + "_as";
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AdSizeSpec)) {
            return false;
        }
        AdSizeSpec size = (AdSizeSpec) other;
        return width == size.width && height == size.height && sizeString.equals(size.sizeString);
    }

    @Override
    public int hashCode() {
        return sizeString.hashCode();
    }

    @Override
    public String toString() {
        return sizeString;
    }
}
