/*
 * Groups a cache's config with its main, temporary and backup files, plus a mutable contents byte
 * array.
 */
package app.ads2;

import java.io.File;

public final class CacheFiles {
  public final CacheConfig config;
  public final File file;
  public final File backup;
  public final File temp;
  public byte[] contents;

  /**
   * Parameter order is file, temp, backup, unlike the field order.
   */
  public CacheFiles(CacheConfig config, File file, File temp, File backup) {
    this.config = config;
    this.file = file;
    this.backup = backup;
    this.temp = temp;
  }
}
