package app.ads2;

/** The versioned-parcel writer, reader and base class under the names some parcelables use. */
public final class ParcelSupport {
    private ParcelSupport() {
    }

    public static final class ParcelUtils extends app.ads2.ParcelUtils {
        private ParcelUtils() {
        }
    }

    public abstract static class ParcelableBase extends safeparcel.ParcelableBase {
    }
}
