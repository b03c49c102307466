/*
 * Fills a Bundle given to accept with the app's package name, its version code when package info
 * exists, and its version name when a flag allows. provide passes this object to the logger's
 * buildAsync, which returns a future holding it as a callback.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;


public final class PackageBundleFiller implements AsyncProvider<Callback2<Bundle>>, Callback2 {
    public final ApplicationInfo appInfo;
    public final PackageInfo packageInfo;

    @Override // app.ads2.AsyncProvider
    public final ListenableFuture<Callback2<Bundle>> provide() {
        return AppServices.logger.buildAsync(this);
    }

    @Override // app.ads2.Callback2
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        // appInfo is dereferenced without a check, so it must not be null.
        String str = appInfo.packageName;
        String versionName = null;
        // With no package info the version code stays null and "vc" is skipped instead of failing.
        Integer versionCode = packageInfo == null ? null : packageInfo.versionCode;
        bundle.putString("pn", str);
        if (!(versionCode == null)) {
            bundle.putInt("vc", versionCode.intValue());
        }
        // The version name is read only when the includeVersionName flag is on and package info
        // exists; either check failing, or a null versionName, leaves "vnm" unwritten.
        if (Globals.instance.importCache.get(Flags.includeVersionName).booleanValue() && packageInfo != null) {
            versionName = packageInfo.versionName;
        }
        if (versionName == null) {
            return;
        }
        bundle.putString("vnm", versionName);
    }

    public PackageBundleFiller(ApplicationInfo applicationInfo, PackageInfo packageInfo) {
        this.appInfo = applicationInfo;
        this.packageInfo = packageInfo;
    }
}
