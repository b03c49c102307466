package app.ads2;

/** The versioned parcelables' base under the name that the ads SDK's parcelables extend. */
public abstract class ParcelableBase extends safeparcel.ParcelableBase {
}
