package app.download;

/**
 * Told as a download goes on.
 */
public interface ProgressListener {
    void onProgress(ProgressEvent progressEvent);
}
