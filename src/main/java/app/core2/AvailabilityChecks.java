package app.core2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;

/**
 * Whether the services' package can serve a client: 0 it can, 1 it is missing, 2 it is older
 * than the client needs, 3 it is disabled.
 */
public final class AvailabilityChecks {
    public static final String SERVICES_PACKAGE = "com.google.android.gms";

    private AvailabilityChecks() {
    }

    public static int getInstalledCode(Context context) {
        return getErrorCode(context, 12451000);
    }

    public static int getErrorCode(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = pm.PackageInfos.getInstance(context).getPackageInfo(SERVICES_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        // Version codes carry the version in their thousands.
        if (info.versionCode / 1000 < minVersion / 1000) {
            return 2;
        }
        if (info.applicationInfo != null && !info.applicationInfo.enabled) {
            return 3;
        }
        return 0;
    }

    /** An outdated package that the installer is updating right now. */
    public static boolean isServiceDisabled(Context context, int errorCode) {
        if (errorCode != 2) {
            return false;
        }
        for (PackageInstaller.SessionInfo session : context.getPackageManager().getPackageInstaller().getAllSessions()) {
            if (SERVICES_PACKAGE.equals(session.getAppPackageName())) {
                return true;
            }
        }
        return false;
    }
}
