/*
 * Turns an availability status code into an Intent that can resolve it, and can wrap that Intent
 * in a PendingIntent. Codes 1 and 2 give an account picker Intent when the platform check passes.
 * Otherwise they give a market Intent for the services package, tagged with a fixed version, the
 * reason, and the caller's package and versionCode. Code 3 gives a package Intent, and any other
 * code gives null. Availability codes come from AvailabilityChecks, and a disabled service is
 * reported as 18.
 */
package app.core2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.text.Helpers;

import gms.auth.AuthIntents;

import pm.PackageInfos;

import safeparcel.ParcelWriter;

public class ApiAvailability {
    public static final ApiAvailability INSTANCE = new ApiAvailability();

    public Intent getErrorResolutionIntent(Context context, int status, String reason) {
        switch (status) {
            case 1:
            case 2: {
                // A null context skips the platform check and falls through to the market Intent.
                if (context != null && ParcelWriter.isPlatformAvailable(context)) {
                    return AuthIntents.getAccountPickerIntent();
                }

                // Tag of the form gcore_<version>-<reason>-<package>-<versionCode>
                StringBuilder builder = Helpers.newBuilderWithInt("gcore_", 12451000, "-");
                if (!TextUtils.isEmpty(reason)) {
                    builder.append(reason);
                }
                // Each dash is appended even when its segment is empty, so segments keep fixed
                // positions; a null reason yields two adjacent dashes.
                builder.append("-");
                if (context != null) {
                    builder.append(context.getPackageName());
                }
                builder.append("-");
                if (context != null) {
                    // If the package lookup fails, the versionCode segment stays empty and the
                    // Intent is still returned.
                    try {
                        builder.append(PackageInfos.getInstance(context)
                                .getPackageInfo(context.getPackageName(), 0).versionCode);
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                }
                return AuthIntents.getMarketIntent("com.google.android.gms", builder.toString());

            }
            case 3: {

                return AuthIntents.getPackageIntent("com.google.android.gms");
            }
            default: {
                return null;
            }
        }
    }

    public int getGooglePlayServicesAvailability(Context context) {
        return AvailabilityChecks.getInstalledCode(context);
    }


    public int getAvailabilityForClient(Context context) {
        // Uses the same fixed client version that is embedded in the market tag.
        return getAvailabilityCode(context, 12451000);
    }

    public int getAvailabilityCode(Context context, int clientVer) {

        int errorCode = AvailabilityChecks.getErrorCode(context, clientVer);
        // A disabled service overrides whatever error code was computed.
        return AvailabilityChecks.isServiceDisabled(context, errorCode) ? 18 : errorCode;

    }

    public PendingIntent getErrorResolutionPendingIntent(Context context, int status, int requestCode, String reason) {
        Intent intent = getErrorResolutionIntent(context, status, reason);
        if (intent == null) {

            return null;
        }
        // 134217728 is PendingIntent.FLAG_UPDATE_CURRENT, so a pending intent with the same
        // requestCode gets the new extras.
        return PendingIntent.getActivity(context, requestCode, intent, 134217728);
    }


}
