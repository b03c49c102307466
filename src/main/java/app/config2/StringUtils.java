package app.config2;

/** The outlined string helpers (app.text.Helpers) under the name some measurement files use. */
public final class StringUtils {
    private StringUtils() {
    }

    public static final class Helpers extends app.text.Helpers {
    }
}
