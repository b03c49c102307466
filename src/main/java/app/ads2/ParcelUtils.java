package app.ads2;

/**
 * The versioned-parcel writer and reader (safeparcel.ParcelWriter) under the names the SDK's
 * parcelables use, with the few logging and checking helpers that they call through it.
 */
public class ParcelUtils extends safeparcel.ParcelWriter {
    /** The reader, as some creators reach it. */
    public static final ParcelUtils reader = new ParcelUtils();

    protected ParcelUtils() {
    }

    public static final class Logger extends Services.Logger2 {
        private Logger() {
        }
    }

    /** The value that the supplier makes (the ad web view factories hand their views out so). */
    public static <T> T inject(ValueSupplier2<T> supplier) {
        return supplier.get();
    }

    public static void log(String message) {
        Services.Logger2.log(message);
    }

    public static void debug(String message) {
        Services.Logger2.logDebug(message);
    }

    public static void logDebug(String message) {
        Services.Logger2.logDebug(message);
    }

    /** Logs a report URL, sent or not. */
    public static void record(String url) {
        Services.Logger2.logDebug(url);
    }

    public static void logWarning(String message) {
        Services.Logger2.warn(message);
    }

    public static void logError(String message) {
        Services.Logger2.error(message);
    }

    public static void logError(String message, Throwable throwable) {
        Services.Logger2.error(message, throwable);
    }

    public static void logException(String message, Throwable throwable) {
        Services.Logger2.error(message, throwable);
    }

    public static boolean isDebugEnabled() {
        return Services.Logger2.isLoggable(android.util.Log.DEBUG);
    }

    public static <T> T requireNonNull(T reference, Object message) {
        return Services.Logger2.checkNotNull(reference, message);
    }

    public static boolean objectsEqual(Object first, Object second) {
        return Services.Logger2.objectsEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Services.Logger2.objectsEqual(first, second);
    }
}
