/*
 * Reports whether mobile data is enabled, on API 26 and above, as ENUM_TRUE or ENUM_FALSE.
 */
package ads.webview;

import android.annotation.TargetApi;
import android.content.Context;
import android.telephony.TelephonyManager;

import app.ads2.ConnectionType;

import app.core.ServiceLocator;

/**
 * A class with helper methods for APIs >= 26.
 */
@TargetApi(26)
public class TelephonyDataCompat extends Api24Helper {
    @Override
    public final ConnectionType getConnectionType(Context context, TelephonyManager telephonyManager) {
        FlagType flagType = ServiceLocator.instance.logger;
        // Without ACCESS_NETWORK_STATE, this returns ENUM_FALSE without querying TelephonyManager,
        // so a missing permission and disabled data give the same result.
        if (FlagType.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            if (telephonyManager.isDataEnabled()) {
                return ConnectionType.ENUM_TRUE;
            } else {
                return ConnectionType.ENUM_FALSE;
            }
        } else {
            return ConnectionType.ENUM_FALSE;
        }
    }
}
