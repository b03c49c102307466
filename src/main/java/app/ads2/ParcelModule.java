package app.ads2;

/** The versioned parcelables' base class under the name some parcelables extend. */
public final class ParcelModule {
    private ParcelModule() {
    }

    public abstract static class ParcelableBase extends safeparcel.ParcelableBase {
    }
}
