/*
 * Handles any broadcast, whatever its action, by calling HttpTask.cancelAll and then
 * ParcelWriter.write with the receiving context. Both constructor arguments are ignored.
 */
package ads.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads2.HttpTask;
import app.parcel.ParcelWriter;

public final class ReloadReceiver extends BroadcastReceiver {
    public ReloadReceiver(final CacheManager cacheManager, final NoOpCustomTabsCallback noOp) {}

    @Override public void onReceive(final Context context, final Intent intent) {
        HttpTask.cancelAll();
        ParcelWriter.write(context);
    }
}
