package app.ads2;

/** The SDK's logger and future helpers (Services.Logger2) under the name that some of its files use. */
public final class AdUtil {
    private AdUtil() {
    }

    public static final class Logger2 extends Services.Logger2 {
        private Logger2() {
        }
    }
}
