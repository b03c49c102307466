/*
 * Tracks whether the user is present: ACTION_USER_PRESENT sets the CacheManager flag true and
 * ACTION_SCREEN_OFF sets it false. Any other action leaves the flag unchanged, and the callback
 * argument is ignored.
 */
package ads.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenStateReceiver2 extends BroadcastReceiver {
    public final CacheManager cacheManager;

    public ScreenStateReceiver2(final CacheManager cacheManager, final NoOpCustomTabsCallback noOp) {
        this.cacheManager = cacheManager;
    }

    @Override public void onReceive(final Context context, final Intent intent) {
        if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            CacheManager.setUserPresent(this.cacheManager, true);
        } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            CacheManager.setUserPresent(this.cacheManager, false);
        }
    }
}
