/*
 * Immutable value naming where an asset pack sits on disk: a storage method number, a pack path
 * and an assets path, all three used together for equality, hashing and text.
 */
package app.archive;

import app.text.Helpers;

/**
 * Value holder for the details about the location of an asset pack on the underlying file
 * system.
 */
public final class AssetPackLocationImpl extends AssetPackLocation {
  public final int packStorageMethod;
  public final String path;
  public final String assetsPath;

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AssetPackLocation) {
      AssetPackLocationImpl other = (AssetPackLocationImpl) o;
      // A null path matches only another null path.
      if (packStorageMethod == other.packStorageMethod
          && (path == null ? other.path == null : path.equals(other.path))
          && (assetsPath == null ? other.assetsPath == null : assetsPath.equals(other.assetsPath))) {
        return true;
      }
    }
    return false;
  }

  public AssetPackLocationImpl(int packStorageMethod, String path, String assetsPath) {
    this.packStorageMethod = packStorageMethod;
    this.path = path;
    this.assetsPath = assetsPath;
  }

  @Override
  public final int hashCode() {
    // Each field is XORed in, then multiplied by 1000003 with int wraparound; a null string adds
    // 0, so equal objects hash alike.
    int h = (packStorageMethod ^ 1000003) * 1000003;
    h = (h ^ (path == null ? 0 : path.hashCode())) * 1000003;
    return h ^ (assetsPath != null ? assetsPath.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // String.valueOf makes a null field count as four characters; the 68 covers the 57 fixed
    // characters plus up to 11 for an int such as -2147483648.
    int pathLength = String.valueOf(path).length();
    int assetsPathLength = String.valueOf(assetsPath).length();
    return Helpers.appendAll(
        new StringBuilder(pathLength + 68 + assetsPathLength)
            .append("AssetPackLocation{packStorageMethod=")
            .append(packStorageMethod)
            .append(", path=")
            .append(path),
        ", assetsPath=",
        assetsPath,
        "}");
  }
}
