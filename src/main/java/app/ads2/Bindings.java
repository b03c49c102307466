package app.ads2;

/** The outlined helpers (app.text.Helpers) under the name some binding providers use. */
public final class Bindings {
    private Bindings() {
    }

    public static final class Helpers extends app.text.Helpers {
        private Helpers() {
        }
    }
}
