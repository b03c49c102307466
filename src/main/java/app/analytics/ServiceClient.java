/*
 * Handles the service bind: connecting clears the flag and logs a warning without keeping the
 * binder, and disconnecting clears the holder on the worker.
 */
package app.analytics;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** The client's connection to the measurement service: it reports the connection on the worker. */
public final class ServiceClient implements ServiceConnection {
    public final AdIdInfoHolder adIdInfo;
    /**
     * Volatile so that a clear made on one thread is seen by reads on another.
     */
    public volatile boolean connecting;

    public ServiceClient(AdIdInfoHolder adIdInfo) {
        this.adIdInfo = adIdInfo;
    }

    public static void onConnectionLocked(ServiceClient client) {
        client.connecting = false;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        connecting = false;
        adIdInfo.getLogger().warn.log("Measurement services of another process are not used here", name);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Runs the clear on the worker queue, after any work queued before it.
        adIdInfo.manager.getConfig().execute(new Runnable() {
            @Override
            public void run() {
                adIdInfo.clear();
            }
        });
    }
}
