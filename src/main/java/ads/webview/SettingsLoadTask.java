package ads.webview;

import android.content.Context;

public final class SettingsLoadTask implements Runnable {
    public final Context context;

    public final CacheManager cacheManager;

    public SettingsLoadTask(final CacheManager cacheManager, final Context context) {
        this.cacheManager = cacheManager;
        this.context = context;
    }

    @Override public void run() {
        // Store the loaded settings and wake up any thread waiting on the lock.
        synchronized (CacheManager.getLock(this.cacheManager)) {
            // Settings must be stored before notifyAll and under the same lock, so a woken waiter
            // finds them set.
            CacheManager.setSettings(this.cacheManager, CacheManager.loadSettings(this.context));
            CacheManager.getLock(this.cacheManager).notifyAll();
        }
    }
}
