package app.ads2;

public final class DefaultHolder {
    /**
     * One DefaultValues instance, created at class load and shared.
     */
    public static final DefaultValues DEFAULT = new DefaultValues();
}
