package app.archive;

import ipc.TypedMarker;

/** The packs' storage with the download service that fills it. */
public final class AssetPackDownloadService {
    public final AssetPackStorage storage;
    public final TypedMarker<DownloadServiceApi> downloadService;

    public AssetPackDownloadService(AssetPackStorage storage, TypedMarker<DownloadServiceApi> downloadService) {
        this.storage = storage;
        this.downloadService = downloadService;
    }
}
