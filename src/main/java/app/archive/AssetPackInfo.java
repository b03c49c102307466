/*
 * Mutable holder that pairs a storage method index with an entry path, filled in by either
 * constructor.
 */
package app.archive;

public class AssetPackInfo {
    public int storageMethod;
    public String path;

    public AssetPackInfo(int index, String entryName, byte[] hash) {
        storageMethod = index;
        path = entryName;
    }

    public AssetPackInfo(int index, String entryName) {
        storageMethod = index;
        path = entryName;
    }
}
