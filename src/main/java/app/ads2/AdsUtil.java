package app.ads2;

/** The versioned-parcel writer and reader, and the null checks, under the names that some files reach them by. */
public final class AdsUtil {
    private AdsUtil() {
    }

    public static final class ParcelUtils extends app.ads2.ParcelUtils {
        private ParcelUtils() {
        }
    }

    public static final class NullChecks extends Services.Logger2 {
        private NullChecks() {
        }
    }
}
