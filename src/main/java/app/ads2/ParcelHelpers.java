package app.ads2;

/** The versioned parcelables' base class under the name some parcelables extend. */
public final class ParcelHelpers {
    private ParcelHelpers() {
    }

    public abstract static class ParcelableBase extends safeparcel.ParcelableBase {
    }
}
