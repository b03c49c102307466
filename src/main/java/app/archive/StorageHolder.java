package app.archive;

/** A component of the extractor that prunes a pack's folder (CleanupTask) in the packs' storage. */
public final class StorageHolder {
    public final AssetPackStorage storage;

    public StorageHolder(AssetPackStorage storage) {
        this.storage = storage;
    }
}
