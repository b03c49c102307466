package app.ads2;

/** The versioned parcelables' base class under the name some parcelables extend. */
public final class ParcelTypes {
    private ParcelTypes() {
    }

    public abstract static class ParcelableBase extends safeparcel.ParcelableBase {
    }
}
