package request;

/**
 * What to download, and the folder and file name to save it as.
 */
public class DownloadParams {
    public final String url;
    public final String dirPath;
    public final String fileName;

    public DownloadParams(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
