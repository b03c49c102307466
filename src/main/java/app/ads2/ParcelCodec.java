package app.ads2;

/** The parcel writers and readers under the name that some parcelables and proxies use. */
public final class ParcelCodec {
    private ParcelCodec() {
    }

    public static final class ParcelUtils extends app.ads2.ParcelUtils {
        private ParcelUtils() {
        }
    }

    public static boolean readBoolean(android.os.Parcel parcel) {
        return ParcelUtil.readBoolean(parcel);
    }

    public static void writeOptional(android.os.Parcel parcel, android.os.Parcelable value) {
        ParcelUtil.writeParcelable(parcel, value);
    }
}
