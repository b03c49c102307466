/*
 * Builds a device snapshot for one context and records it with its timing in the owner's
 * per-context map. An entry still inside the expiry window lends its loader to the new DeviceInfo;
 * a missing or expired entry gets a fresh DeviceInfo.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.Callable;

import app.ads2.AdsRegistry.Settings2;

public final class CacheLookupTask implements Callable {
    public final Context context;
    public final AdLoader5 owner;

    @Override
    public final Object call() {
        RequestParams builtParams;
        AdTiming entry = this.owner.entries.get(this.context);
        // Reuse the cached loader only while its entry has not expired
        if (entry == null || (entry.timeoutMillis + DeviceInfoFlags.deviceInfoCachingExpiry.get().longValue()) < ((AppServices.Clock) Settings2.instance.uriResolver).now()) {
            builtParams = new DeviceInfo(this.context).toSnapshot();
        } else {
            builtParams = new DeviceInfo(this.context, entry.loader).toSnapshot();
        }
        // Every call replaces the context's entry, so the stored timing follows the newest
        // snapshot.
        this.owner.entries.put(this.context, new AdTiming(this.owner, builtParams));
        return builtParams;
    }

    public CacheLookupTask(AdLoader5 adLoader5, Context context) {
        this.owner = adLoader5;
        this.context = context;
    }
}
