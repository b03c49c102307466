/*
 * Collects the names of the app's requested permissions that are currently granted. It reads the
 * package info of the application context's package with GET_PERMISSIONS through the object
 * AccountProvider returns for that context. An unknown package or missing permission arrays yield
 * an empty list rather than an error.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PermissionListCallable implements Callable {
    public final AdsConfig provider;

    @Override
    public final Object call() {
        Context applicationContext = ContextHelper.applicationContext(provider.appContext);

        List<String> permissionList = new ArrayList<>();
        PackageInfo packageInfo;
        try {
            packageInfo = AccountProvider.instance.forContext(applicationContext)
                                       .getPackageInfo(applicationContext.getApplicationInfo().packageName,
                                              PackageManager.GET_PERMISSIONS);
        } catch (PackageManager.NameNotFoundException ignored) {
            return permissionList;
        }
        // The two arrays are parallel: flag i describes permission i, so both must be present.
        if (packageInfo.requestedPermissions != null &&
            packageInfo.requestedPermissionsFlags != null) {
            for (int i = 0; i < packageInfo.requestedPermissions.length; i++) {
                // Bit test against REQUESTED_PERMISSION_GRANTED; requested but not granted
                // permissions are left out.
                if ((packageInfo.requestedPermissionsFlags[i]
                     & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                    permissionList.add(packageInfo.requestedPermissions[i]);
                }
            }
        }
        return permissionList;
    }

    public PermissionListCallable(AdsConfig provider) {
        this.provider = provider;
    }
}
