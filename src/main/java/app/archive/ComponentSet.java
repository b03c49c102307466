package app.archive;

import ipc.TypedMarker;

/** A component of the extractor: the storage, the download service, the state store, the speeds. */
public final class ComponentSet {
    public final AssetPackStorage storage;
    public final TypedMarker<DownloadServiceApi> downloadService;
    public final TypedMarker<AssetPackStateStore> stateStore;
    public final SpeedEstimator speedEstimator;

    public ComponentSet(AssetPackStorage storage, TypedMarker<DownloadServiceApi> downloadService,
            TypedMarker<AssetPackStateStore> stateStore, SpeedEstimator speedEstimator) {
        this.storage = storage;
        this.downloadService = downloadService;
        this.stateStore = stateStore;
        this.speedEstimator = speedEstimator;
    }
}
