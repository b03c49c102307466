package app.ads2;

/** The outlined helpers (app.text.Helpers) under the name some binding providers use. */
public final class AdBindings {
    private AdBindings() {
    }

    public static final class Helpers extends app.text.Helpers {
        private Helpers() {
        }
    }
}
