package app.ads2;

/** The versioned-parcel writer and reader under the name that some parcelables reach it by. */
public final class AdUtils {
    private AdUtils() {
    }

    public static final class ParcelUtils extends app.ads2.ParcelUtils {
        private ParcelUtils() {
        }
    }
}
