package app.ads2;

/** The outlined string and binder-call helpers (app.text.Helpers) under the names some files use. */
public final class AdsModule {
    private AdsModule() {
    }

    public static final class Helpers extends app.text.Helpers {
        private Helpers() {
        }
    }

    public static final class BinderCalls extends app.text.Helpers {
        private BinderCalls() {
        }
    }
}
