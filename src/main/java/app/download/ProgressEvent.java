package app.download;

/**
 * How far a download is: bytes so far and in all (-1 when the size is not known).
 */
public class ProgressEvent {
    public final long downloadedBytes;
    public final long totalBytes;

    public ProgressEvent(long downloadedBytes, long totalBytes) {
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
    }
}
