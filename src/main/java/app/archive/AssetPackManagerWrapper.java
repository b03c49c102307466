package app.archive;

/** A component of the extractor that holds the app's asset pack manager. */
public final class AssetPackManagerWrapper {
    public final AssetPackManager manager;

    public AssetPackManagerWrapper(AssetPackManager manager) {
        this.manager = manager;
    }
}
