/*
 * Prunes a pack's directory. Directly inside it, only the entry named after the session id and any
 * stale.tmp survive; inside the session folder, only the revision entry survives. Everything else
 * is deleted recursively.
 */
package app.archive;

import java.io.File;

public final class CleanupTask implements Runnable {
  public final StorageHolder owner;
  public final PackEntry entry;

  public CleanupTask(StorageHolder owner, PackEntry entry) {
    this.owner = owner;
    this.entry = entry;
  }

  @Override
  public void run() {
    AssetPackStorage storage = owner.storage;
    PackEntry pack = entry;
    String packName = pack.path;
    int sessionId = pack.sessionId;
    long revision = pack.revision;
    File packEntry = storage.packDirectory(packName);
    // A missing pack directory leaves nothing to do. Session 3 with revision 7 keeps 3/7 and
    // stale.tmp but deletes 2 and 3/6.
    if (packEntry.exists()) {
      for (File file : packEntry.listFiles()) {
        boolean matches = file.getName().equals(String.valueOf(sessionId)) || file.getName().equals("stale.tmp");
        if (!matches) {
          AssetPackStorage.deleteRecursively(file);
        } else if (file.getName().equals(String.valueOf(sessionId))) {
          for (File subFile : file.listFiles()) {
            boolean sessionMatch = subFile.getName().equals(String.valueOf(revision));
            if (!sessionMatch) {
              AssetPackStorage.deleteRecursively(subFile);
            }
          }
        }
      }
    }
  }
}
