/*
 * Looks up a package's PackageInfo for a name and flags through the held context's PackageManager.
 */
package pm;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Reads packages' info through the context's package manager. */
public final class PackageInfos {
    private final Context context;

    private PackageInfos(Context context) {
        this.context = context;
    }

    public static PackageInfos getInstance(Context context) {
        // Keeps the application context where there is one, else the context given; each call
        // builds a new instance.
        return new PackageInfos(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
