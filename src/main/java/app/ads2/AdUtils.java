package app.ads2;

import android.content.Context;

/**
 * The versioned-parcel writer and reader, and the outlined helpers (app.text.Helpers), under the
 * name that some files reach them by.
 */
public final class AdUtils {
    private AdUtils() {
    }

    public static final class ParcelUtils extends app.ads2.ParcelUtils {
        private ParcelUtils() {
        }
    }

    public static final class Helpers extends app.text.Helpers {
        private Helpers() {
        }
    }

    /** The device helpers (the locator's {@code logger}) under this name; the background check. */
    public interface AppInfo {
        static boolean isAdViewerApp(Context context) {
            return ads.webview.CacheManager.isAdViewerApp(context);
        }
    }
}
