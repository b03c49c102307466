/*
 * Pack info that carries an extra code, byte count and detail string alongside the base fields.
 */
package app.archive;

public final class TransferError extends AssetPackInfo {
  public final int code;

  public final long byteCount;

  public final String detail;

  public TransferError(int i, String str, int i2, long j, String str2) {
    super(i, str);
    this.code = i2;
    this.byteCount = j;
    this.detail = str2;
  }
}
