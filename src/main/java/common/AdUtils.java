package common;

/** The SDK's logging helpers (Services.Logger2) under the name that the web view's files use. */
public final class AdUtils extends Services.Logger2 {
    private AdUtils() {
    }

    public static void debug(String message) {
        logDebug(message);
    }
}
