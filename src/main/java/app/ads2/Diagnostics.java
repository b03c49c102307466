package app.ads2;

/** The SDK's logger and parcel helpers under the name that some of its files reach them by. */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static final class Logger2 extends Services.Logger2 {
        private Logger2() {
        }
    }

    public static final class ParcelUtils extends app.ads2.ParcelUtils {
        private ParcelUtils() {
        }
    }
}
