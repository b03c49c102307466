package app.archive;

/** A component of the extractor that works on the packs' storage. */
public final class StorageBinding {
    public final AssetPackStorage storage;

    public StorageBinding(AssetPackStorage storage) {
        this.storage = storage;
    }
}
