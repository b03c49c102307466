package app.ads2;

public final class DefaultHolder {
    /**
     * The empty string that the components' string providers hand out (as an ad unit id).
     */
    public static final String DEFAULT = new String();
}
