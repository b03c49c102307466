/*
 * Success listener that deletes storage folders for packs the service no longer lists.
 */
package app.archive;

import callbacks.OnSuccessListener;

import java.io.File;
import java.util.List;

public final class UnusedPackCleaner implements OnSuccessListener {
    public final AssetPackStorage storage;

    public UnusedPackCleaner(AssetPackStorage storage) {
        this.storage = storage;
    }

    @Override  // callbacks.OnSuccessListener
    public final void onSuccess(Object result) {
        AssetPackStorage storage = this.storage;
        // The task result must be a List of pack names; a result of any other type throws
        // ClassCastException here.
        List activePacks = (List)result;
        int version = storage.versionProvider.get();
        for(File dir : storage.getStorageDirs()) {
            // A folder is deleted only when both tests fail. For example, with active list [a] and
            // current version 3, folder b at version 2 is removed, while folder b at version 3 is
            // kept.
            if(!activePacks.contains(dir.getName()) && AssetPackStorage.readVersion(dir) != version) {
                AssetPackStorage.delete(dir);
            }
        }
    }
}
