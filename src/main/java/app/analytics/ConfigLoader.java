package app.analytics;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.IBinder;

import java.util.List;

/**
 * Asks the app store's install referrer service how the app was installed: it binds the service
 * by its action; where no store offers it (as here) nothing is bound and the referrer stays
 * unknown.
 */
public final class ConfigLoader extends AdViewLoadedListener {
    public static final String ACTION = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE";
    public volatile boolean pending;
    private ServiceConnection connection;

    public ConfigLoader(MeasurementManager holder) {
        super(holder);
    }

    public final boolean isPending() {
        return pending;
    }

    /** Asks again, unless a request is on its way (or force). */
    public final void loadConfig(boolean force) {
        if (force || !pending) {
            load(holder.context.getPackageName());
        }
    }

    @Override
    public final void load(String packageName) {
        Context context = holder.context;
        Intent intent = new Intent(ACTION).setComponent(new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        holder.getAppComponent().counter.set(holder.getAppComponent().counter.get() + 1);
        if (services == null || services.isEmpty()) {
            holder.getLogger().info.log("Install Referrer Service is not available");
            return;
        }
        if (connection != null) {
            context.unbindService(connection);
            connection = null;
        }
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                pending = false;
                holder.getLogger().info.log("Install Referrer Service connected");
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                pending = false;
            }
        };
        pending = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        if (!pending) {
            holder.getLogger().warn.log("Failed to bind the install referrer service");
        }
    }
}
