/*
 * Gathers a NetworkState snapshot when called. It reads the operator, network type and phone type
 * from TelephonyManager. When ACCESS_NETWORK_STATE is granted, it also reads the active network's
 * type, detailed state and metering from ConnectivityManager. All six values go into the returned
 * NetworkState.
 */
package app.ads2;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.concurrent.Callable;

public final class NetworkInfoCollector implements Callable {
  public final ContextSupplier holder;

  public NetworkInfoCollector(ContextSupplier holder) {
    this.holder = holder;
  }

  /**
   * Detects various properties of the active network.
   */
  @Override
  public final Object call() {
    TelephonyManager telephonyManager =
        (TelephonyManager) holder.context
            .getSystemService(Context.TELEPHONY_SERVICE);
    String networkOperator = telephonyManager.getNetworkOperator();

    // Stays 0, without calling getNetworkType, when logging is enabled and the network-type flag
    // is set.
    int networkType = 0;
    if (!AppServices.Logger2.isEnabled()
        || !Globals.instance.flagValues.get(Flags.networkTypeFlag)) {
      networkType = telephonyManager.getNetworkType();
    }
    int phoneType = telephonyManager.getPhoneType();

    // -1 means no active network was found. -2 in the type means the permission is missing; the
    // state then stays -1 and metered stays false.
    int activeNetworkType = -1;
    int activeNetworkState = -1;
    boolean networkMetered = false;

    app.core.ServiceLocator locator = AdsRegistry.ServiceLocator.instance;
    if (!locator.logger
        .hasPermission(holder.context, Manifest.permission.ACCESS_NETWORK_STATE)) {
      activeNetworkType = -2;
    } else {
      ConnectivityManager cm =
          (ConnectivityManager)
              holder.context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
      if (activeNetworkInfo != null) {
        activeNetworkType = activeNetworkInfo.getType();
        // Stored as the ordinal of NetworkInfo.DetailedState rather than as the enum itself.
        activeNetworkState = activeNetworkInfo.getDetailedState().ordinal();
      }
      // Queried even when there is no active network.
      networkMetered = cm.isActiveNetworkMetered();
    }
    return new NetworkState(networkOperator,
        activeNetworkType, networkType, phoneType, networkMetered, activeNetworkState);
  }
}
