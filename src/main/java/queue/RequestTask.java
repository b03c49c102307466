/*
 * The request's status moves from RUNNING to COMPLETED or FAILED, and either ending removes it
 * from the RequestQueue singleton. Bytes go to the temp file and replace the target only after the
 * stream ends, so a broken transfer leaves no partial file under the target name. Listener calls
 * are posted to the UI executor, not run on the pool thread.
 */
package queue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

import app.download.ProgressEvent;
import config.Lookups2;
import config.TaskStatus;
import downloader.ParcelWriter;
import request.DownloadRequest;
import threading.DefaultTaskExecutors;
import threading.TaskExecutors;

/**
 * Runs one download on the download pool: fetches the URL into the request's folder and file
 * (through a ".temp" file), telling its listeners on the main thread as it starts, goes on and
 * completes. Waiting tasks run by priority, then in the order they were queued.
 */
public class RequestTask implements Runnable {
    public final DownloadRequest request;
    /**
     * Copied from the request when the task is made, so later changes to the request don't reorder
     * it.
     */
    public final Priority priority;
    public final int sequence;

    public RequestTask(DownloadRequest request) {
        this.request = request;
        this.priority = request.priority;
        this.sequence = request.sequenceNumber;
    }

    @Override
    public void run() {
        final DownloadRequest r = request;
        // Expects the default executors; any other kind fails this cast before the download
        // starts.
        Executor main = ((DefaultTaskExecutors) TaskExecutors.getInstance().executors).uiExecutor;
        r.status = TaskStatus.RUNNING;
        if (r.emptyListener != null) {
            main.execute(r.emptyListener::onEmpty);
        }
        Lookups2 config = ParcelWriter.config;
        File target = new File(r.dirPath, r.fileName);
        File temp = new File(r.dirPath, r.fileName + ".temp");
        HttpURLConnection connection = null;
        try {
            target.getParentFile().mkdirs();
            connection = (HttpURLConnection) new URL(r.url).openConnection();
            connection.setConnectTimeout(config.connectTimeout);
            connection.setReadTimeout(config.readTimeout);
            // Any status outside 200 to 299 takes the failure branch: 404 / 100 is 4, not 2.
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + r.url);
            }
            final long total = connection.getContentLengthLong();
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // A fresh final copy for each chunk, because the posted lambda needs an
                    // effectively final value.
                    final long sofar = done;
                    // getContentLengthLong is -1 when the length is unknown, so no progress is
                    // sent then; otherwise one event per read of at most 8192 bytes.
                    if (r.progressTracker != null && total > 0) {
                        main.execute(() -> r.progressTracker.onProgress(new ProgressEvent(sofar, total)));
                    }
                }
            }
            // If an old target exists and can't be deleted, the save fails without renaming;
            // otherwise the rename decides it.
            if (target.exists() && !target.delete() || !temp.renameTo(target)) {
                throw new IOException("Can't save " + target);
            }
            r.status = TaskStatus.COMPLETED;
            RequestQueue.getInstance().finish(r);
            if (r.playEffectCallback != null) {
                main.execute(r.playEffectCallback::launchPlayer);
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // Drops any partly written temp file; no listener is told.
            temp.delete();
            r.status = TaskStatus.FAILED;
            RequestQueue.getInstance().finish(r);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
