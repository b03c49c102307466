/*
 * Download progress listener built for the main activity. The constructor keeps no reference to
 * that activity.
 */
package app.editor.listener;

import heart.ly.activity.VideoStatusMainActivity;

import app.download.ProgressEvent;
import app.download.ProgressListener;

public class ProgressTracker implements ProgressListener {
    public ProgressTracker(VideoStatusMainActivity activity) {
    }

    public void onProgress(ProgressEvent progressEvent) {
        // Multiplies before dividing so integer division keeps the percent. For example, 512 of
        // 2048 bytes gives 51200 / 2048 = 25. A totalBytes of zero throws ArithmeticException.
        long l = (progressEvent.downloadedBytes * 100L) / progressEvent.totalBytes;
    }
}
