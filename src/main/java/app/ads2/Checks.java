package app.ads2;

/** The SDK's argument checks (Services.Logger2) under the name that some of its files use. */
public final class Checks {
    private Checks() {
    }

    public static final class Logger2 extends Services.Logger2 {
        private Logger2() {
        }
    }
}
