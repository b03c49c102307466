package app.text;

/** The outlined string and binder helpers (Helpers) under the name some SDK files use. */
public final class Strings extends app.text.Helpers {
    private Strings() {
    }

    public static final class Helpers extends app.text.Helpers {
        private Helpers() {
        }
    }
}
