/*
 * Holds one upload's key, path, size, resumable flag and timeout. Only finished can change after
 * construction, and the three-argument constructor makes a non-resumable record with a zero
 * timeout.
 */
package app.analytics;

public final class UploadRecord {
  public final boolean resumable;
  public final String key;
  public final String path;
  public final long size;
  public final long timeoutMillis;
  public boolean finished;

  public UploadRecord(String key, String path, long size) {
    this(key, path, size, false, 0);
  }

  public UploadRecord(String key, String path, long size, boolean resumable, long timeoutMillis) {
    this.key = key;
    this.path = path;
    this.size = size;
    this.finished = false;
    this.resumable = resumable;
    this.timeoutMillis = timeoutMillis;
  }

}
