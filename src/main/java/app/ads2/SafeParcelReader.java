package app.ads2;

/** The versioned-parcel reader under the name that some creators use. */
public final class SafeParcelReader extends ParcelUtils {
    private SafeParcelReader() {
    }
}
