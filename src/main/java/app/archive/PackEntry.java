/*
 * Pack info plus the session id and revision that CleanupTask keeps on disk.
 */
package app.archive;

public final class PackEntry extends AssetPackInfo {
  public final int sessionId;
  public final long revision;

  public PackEntry(int status, String packName, int sessionId, long revision) {
    super(status, packName);
    this.sessionId = sessionId;
    this.revision = revision;
  }
}
