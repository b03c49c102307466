package app.archive;

import ipc.TypedMarker;

/** A component of the extractor that reports back to the download service. */
public final class ApiCallback {
    public final TypedMarker<DownloadServiceApi> downloadService;

    public ApiCallback(TypedMarker<DownloadServiceApi> downloadService) {
        this.downloadService = downloadService;
    }
}
