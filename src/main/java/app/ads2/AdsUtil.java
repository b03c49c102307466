package app.ads2;

/** The versioned-parcel writer and reader, and the null checks, under the names that some files reach them by. */
public final class AdsUtil {
    private AdsUtil() {
    }

    public static final class ParcelUtils extends app.ads2.ParcelUtils {
        private ParcelUtils() {
        }
    }

    /** The ads util (ads.webview.CacheManager, the locator's logger) under this name. */
    public interface Logger {
        static String fromContext(android.content.Context context) {
            return ads.webview.CacheManager.fromContext(context);
        }
    }

    public static final class NullChecks extends Services.Logger2 {
        private NullChecks() {
        }
    }
}
