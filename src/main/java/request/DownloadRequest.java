/*
 * Holds one download's target, copied from DownloadParams, together with its queue priority, ids,
 * status and listeners.
 */
package request;

import app.download.LaunchCallback;
import app.download.ProgressListener;
import config.TaskStatus;
import events.Callback;
import events.Listener;
import queue.Priority;

/**
 * One download and its listeners.
 */
public class DownloadRequest {
    public final String url;
    public final String dirPath;
    public final String fileName;
    /**
     * Starts at MEDIUM until a caller sets another priority.
     */
    public Priority priority = Priority.MEDIUM;
    public int downloadId;
    public int sequenceNumber;
    /**
     * volatile so a status set on one thread is seen by other threads that read it without a lock.
     */
    public volatile TaskStatus status;
    public Listener emptyListener;
    public Callback emptyCallback;
    public ProgressListener progressTracker;
    public LaunchCallback playEffectCallback;

    public DownloadRequest(DownloadParams params) {
        this.url = params.url;
        this.dirPath = params.dirPath;
        this.fileName = params.fileName;
    }
}
