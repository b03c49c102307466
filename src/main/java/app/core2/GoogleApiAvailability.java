package app.core2;

import android.app.PendingIntent;
import android.content.Context;

/** The availability checks with the API manager's extras: error names, resolving an error. */
public class GoogleApiAvailability extends ApiAvailability {
    public static final GoogleApiAvailability instance = new GoogleApiAvailability();

    public String getErrorString(int errorCode) {
        switch (errorCode) {
            case 0: return "SUCCESS";
            case 1: return "SERVICE_MISSING";
            case 2: return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3: return "SERVICE_DISABLED";
            case 4: return "SIGN_IN_REQUIRED";
            case 8: return "INTERNAL_ERROR";
            case 13: return "CANCELED";
            case 16: return "API_UNAVAILABLE";
            case 17: return "SIGN_IN_FAILED";
            case 18: return "SERVICE_UPDATING";
            default: return "UNKNOWN_ERROR_CODE(" + errorCode + ")";
        }
    }

    /** 0 where the services serve a client of that version, else the error code. */
    public int checkMinApkVersion(Context context, int minApkVersion) {
        return getAvailabilityCode(context, minApkVersion);
    }

    /** Starts the result's resolution where it has one; false where it has none to start. */
    public boolean tryResolveError(Context context, ApiMessage result, int requestCode) {
        if (result.pendingIntent == null) {
            return false;
        }
        try {
            result.pendingIntent.send();
            return true;
        } catch (PendingIntent.CanceledException e) {
            return false;
        }
    }
}
