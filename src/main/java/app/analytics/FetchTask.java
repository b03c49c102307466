/*
 * Fetches user properties from the service and passes them back through a shared AtomicReference
 * that also serves as a monitor. run sets the list and calls notify while holding result's lock,
 * so a thread waiting on that object wakes with the value in place. A RemoteException yields an
 * empty list, and the finally block wakes a waiter even when the call fails.
 */
package app.analytics;

import android.os.RemoteException;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Asks the service for the app's user properties and hands them to whoever waits on result. */
public final class FetchTask implements Runnable {
    public final AdIdInfoHolder holder;
    public final AtomicReference<Object> result;
    public final String appId;
    public final String origin;
    public final String prefix;
    public final boolean includeInternal;
    public final ParcelableConfig config;

    @SuppressWarnings("unchecked")
    public FetchTask(AdIdInfoHolder holder, AtomicReference result, String appId, String origin, String prefix,
            boolean includeInternal, ParcelableConfig config) {
        this.holder = holder;
        this.result = result;
        this.appId = appId;
        this.origin = origin;
        this.prefix = prefix;
        this.includeInternal = includeInternal;
        this.config = config;
    }

    @Override
    public final void run() {
        synchronized (result) {
            try {
                List<DeviceInfo> properties = holder.service.getUserProperties(config, origin, prefix);
                // Unless internal properties are wanted, names starting with "_" are dropped, and
                // the list returned by the service is edited in place.
                if (!includeInternal) {
                    properties.removeIf(property -> HashUtils.isReserved(property.name));
                }
                result.set(properties);
            } catch (RemoteException e) {
                holder.getLogger().error.log("Failed to get user properties", e);
                result.set(Collections.emptyList());
            } finally {
                result.notify();
            }
        }
    }
}
