package app.archive;

/** A component of the extractor that works on the packs' storage. */
public final class StorageComponent {
    public final AssetPackStorage storage;

    public StorageComponent(AssetPackStorage storage) {
        this.storage = storage;
    }
}
