/*
 * Serves asset packs from files that are already on the device, in a folder under the app's
 * external files directory. Download, pause and cancel requests do nothing here. An error is only
 * logged. Opening a file and listing packs finish their tasks before returning, so callers see
 * results at once.
 */
package app.archive;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import callbacks.Task;
import callbacks.TaskCompletionSource;

/**
 * The download service where the app's meta-data names a local testing folder: the packs are
 * that folder's files (PACK/FILE), so nothing is downloaded and there is nothing to stop.
 */
public final class LocalTestingDownloadService implements DownloadServiceApi {
    public final File folder;

    public LocalTestingDownloadService(Context context) {
        String dir = LocalTestingConfig.getLocalTestingDir(context);
        // Without a configured folder name, the default subfolder "local_testing" is used.
        this.folder = new File(context.getExternalFilesDir(null), dir == null ? "local_testing" : dir);
    }

    @Override
    public void cancelAll() {
    }

    @Override
    public void pauseDownload(int sessionId) {
    }

    @Override
    public void notifyError(int sessionId, String packName) {
        LocalAssetPackExtractor.logger.log(6, "Local testing: pack %s failed in session %d", packName, sessionId);
    }

    @Override
    public void startDownload(int sessionId, String packName, String fileName, int index) {
    }

    @Override
    public void removePacks(List<String> packNames) {
    }

    @Override
    public Task<ParcelFileDescriptor> openFile(int sessionId, String packName, String fileName, int index) {
        TaskCompletionSource<ParcelFileDescriptor> source = new TaskCompletionSource<>();
        try {
            // Only packName and fileName choose the file, as folder/packName/fileName; sessionId
            // and index play no part. The file is opened read-only.
            source.task.setResult(ParcelFileDescriptor.open(new File(new File(folder, packName), fileName),
                    ParcelFileDescriptor.MODE_READ_ONLY));
        } catch (FileNotFoundException e) {
            // A missing or unopenable file does not throw to the caller. The task fails with
            // AssetPackError(-4) instead.
            source.task.setException(new AssetPackError(-4));
        }
        return source.task;
    }

    /** The packs in the folder. */
    @Override
    public Task<List<String>> queryPackSizes(Map<String, Long> packSizes) {
        TaskCompletionSource<List<String>> source = new TaskCompletionSource<>();
        List<String> packs = new ArrayList<>();
        // listFiles returns null when the folder is missing or is not a directory. The check below
        // then gives an empty list rather than an exception.
        File[] children = folder.listFiles(AssetPackFileFilter.FILTER);
        if (children != null) {
            for (File child : children) {
                packs.add(child.getName());
            }
        }
        // packSizes is not consulted; the result is just the names of the filtered entries.
        source.task.setResult(packs);
        return source.task;
    }
}
