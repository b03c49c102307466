/*
 * Reports free space on the data partition in whole kilobytes, or -1 when the storage flag is off.
 */
package ads.webview;

import android.annotation.TargetApi;
import android.os.Environment;
import android.os.StatFs;

import app.ads2.Flags;
import app.ads2.Globals;

@TargetApi(18)
public class Api18Helper extends BaseCompat {
  @Override
  public final long getAvailableStorageKb() {
    if (!Globals.instance.importCache.get(Flags.storageEnabled)) return -1L;
    StatFs stat = new StatFs(Environment.getDataDirectory().getAbsolutePath());
    long freeBytes = stat.getAvailableBytes();
    // Integer division truncates, so 2,047 free bytes yield 1.
    return freeBytes / 1024L;
  }

  @Override
  public final int getApiLevel() {
    return 14;
  }
}
