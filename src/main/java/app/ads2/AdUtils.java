package app.ads2;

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
}
