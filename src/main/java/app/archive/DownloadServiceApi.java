/*
 * Declares the operations a download service offers: cancelling, pausing, reporting errors,
 * starting downloads, removing packs, opening files and querying pack sizes.
 */
package app.archive;

import android.os.ParcelFileDescriptor;
import callbacks.Task;

import java.util.List;
import java.util.Map;

public interface DownloadServiceApi {

    void cancelAll();

    void pauseDownload(int sessionId);

    void notifyError(int sessionId, String packName);

    void startDownload(int sessionId, String packName, String fileName, int index);

    void removePacks(List<String> packNames);

    /**
     * The file descriptor comes back through the Task once the operation finishes, not as a direct
     * return value.
     */
    Task<ParcelFileDescriptor> openFile(int sessionId, String packName, String fileName, int index);

    Task<List<String>> queryPackSizes(Map<String, Long> packSizes);
}
