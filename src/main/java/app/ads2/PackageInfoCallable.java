/*
 * Callable that looks up package information for the source's package name through the source's
 * manager; lookup failures propagate as the declared exceptions.
 */
package app.ads2;

import android.content.pm.PackageManager;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class PackageInfoCallable
    implements Callable {
  public final PackageSource source;

  public PackageInfoCallable(final PackageSource source) {
    this.source = source;
  }

  @Override
  public Object call()
      throws PackageManager.NameNotFoundException, PackageErrors.PackageException, IOException {
    PackageSource source = this.source;
    return source.manager.getPackageInfo(source.packageName);
  }
}
