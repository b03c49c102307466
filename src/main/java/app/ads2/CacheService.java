package app.ads2;

/** The binder interface that its proxy and stub implement. */
public interface CacheService extends android.os.IInterface {
    FileDescriptorParcel readEntry(ParcelPayload parcelPayload);

    FileDescriptorParcel writeEntry(ParcelPayload parcelPayload);
}
