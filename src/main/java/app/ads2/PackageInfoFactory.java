/*
 * Factory that looks up the running app's PackageInfo.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageInfoFactory implements Factory {
	public final Provider4<Context> contextProvider;
	public final Provider4<ApplicationInfo> appInfoProvider;

	public PackageInfoFactory(Provider4<Context> contextProvider, Provider4<ApplicationInfo> appInfoProvider) {
		this.contextProvider = contextProvider;
		this.appInfoProvider = appInfoProvider;
	}

	@Override
	public Object get() {
		// Both providers are read on every call, so each call does a fresh lookup.
		Context context = this.contextProvider.get();
		ApplicationInfo appInfo = this.appInfoProvider.get();
		PackageInfo packageInfo = null;
		try {
			// Flags 0 asks for no optional PackageInfo sections.
			packageInfo = AccountProvider.instance.forContext(context).getPackageInfo(appInfo.packageName, 0);
		} catch (PackageManager.NameNotFoundException ignored) {
		}
		return packageInfo;
	}

}
