/*
 * Builds a new PackageBundleFiller on each get() call. Both the ApplicationInfo and the
 * PackageInfo are read fresh from their providers at that moment, so nothing is cached between
 * calls.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public final class AppInfoProvider implements ValueFactory {

    public final Provider3<ApplicationInfo> appInfoProvider;
    public final Provider3<PackageInfo> packageInfoProvider;

    public AppInfoProvider(
            Provider3<ApplicationInfo> appInfoProvider,
            Provider3<PackageInfo> packageInfoProvider) {
        this.appInfoProvider = appInfoProvider;
        this.packageInfoProvider = packageInfoProvider;
    }

    @Override
    public final Object get() {
        // The application info is fetched before the package info, and the two are passed to the
        // filler in that order.
        ApplicationInfo appInfo = appInfoProvider.get();
        PackageInfo packageInfo = packageInfoProvider.get();
        return new PackageBundleFiller(appInfo, packageInfo);
    }
}
