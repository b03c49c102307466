package app.ads2;

/** The parcel writers and readers under the name that some parcelables and proxies use. */
public final class Parcels {
    private Parcels() {
    }

    public static final class ParcelUtils extends app.ads2.ParcelUtils {
        private ParcelUtils() {
        }
    }

    public static void writeStrongInterface(android.os.Parcel parcel, android.os.IInterface value) {
        ParcelUtil.writeStrongInterface(parcel, value);
    }

    /** Reads a boolean that the other side wrote as an int. */
    public static boolean create(android.os.Parcel parcel) {
        return ParcelUtil.readBoolean(parcel);
    }
}
