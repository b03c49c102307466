/*
 * Runs asset pack housekeeping on a background executor and picks one of two paths by mode. In a
 * non-zero mode it asks the download service for a list of pack names. On success it hands that
 * list to UnusedPackCleaner to delete unlisted storage folders, and on failure it logs through
 * SyncFailureListener. In mode zero it deletes pack folders with an expired stale marker, clears
 * temporary files and prunes the staging directory by age.
 */
package app.archive;

import callbacks.Task;
import ipc.ExecutorHolder;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class AssetCleanupTask implements Runnable {
    public final AssetPackManager manager;
    public final int mode;

    /**
     * The tag only selects this overload and is not read; every task built here gets mode 1 and
     * takes the service sync path.
     */
    public AssetCleanupTask(AssetPackManager manager, byte[] tag) {
        mode = 1;
        this.manager = manager;
    }

    @Override
    public final void run() {
        if(mode != 0) {
            AssetPackManager manager = this.manager;
            Task<List<String>> task = ((DownloadServiceApi) ((ExecutorHolder) manager.stateProvider).get())
                    .queryPackSizes(manager.storage.getPackMap());
            Executor executor = (Executor) ((ExecutorHolder) manager.executorProvider).get();
            AssetPackStorage storage = manager.storage;
            // Both listeners run on the manager's executor, and run returns before the query
            // finishes, so any deletion happens later and off this thread.
            task.addOnSuccessListener(executor, new UnusedPackCleaner(storage));
            task.addOnFailureListener((Executor) ((ExecutorHolder) manager.executorProvider).get(), SyncFailureListener.INSTANCE);
            return;
        }

        AssetPackManager manager = this.manager;
        // Delete pack folders whose stale marker is older than the allowed age
        Iterator<File> iterator = manager.storage.getStorageDirs().iterator();
        while(iterator.hasNext()) {
            File dir = iterator.next();
            if(dir.listFiles() != null) {
                File[] packDirs = dir.listFiles();
                for(File packDir : packDirs) {
                    File staleMarker = new File(packDir, "stale.tmp");
                    // The age test is strict, so a marker exactly STALE_TMP_AGE old survives this
                    // pass; folders without a stale.tmp marker are never touched here.
                    if(staleMarker.exists() && System.currentTimeMillis() - staleMarker.lastModified() > AssetPackStorage.STALE_TMP_AGE) {
                        AssetPackStorage.delete(packDir);
                    }
                }
            }
        }

        manager.storage.cleanTemp();
        AssetPackStorage storage = manager.storage;
        if(storage.getStagingDir().exists()) {
            File[] files = storage.getStagingDir().listFiles();
            for(File file : files) {
                // Staging entries older than STAGING_MAX_AGE are deleted, and every younger entry
                // is passed to retain instead.
                if(System.currentTimeMillis() - file.lastModified() > AssetPackStorage.STAGING_MAX_AGE) {
                    AssetPackStorage.delete(file);
                } else {
                    AssetPackStorage.retain(file);
                }
            }
        }
    }
}
