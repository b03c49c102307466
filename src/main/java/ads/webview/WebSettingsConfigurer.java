package ads.webview;

import android.content.Context;
import android.webkit.WebSettings;

import java.io.File;
import java.util.concurrent.Callable;

public final class WebSettingsConfigurer implements Callable<Boolean> {
    public final Context context;

    public final WebSettings settings;

    public WebSettingsConfigurer(final Context context, final WebSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    /**
     * Always returns true. The AppCache is set up only when a cache directory exists; the
     * database, storage, zoom and content settings below are applied either way.
     */
    @Override public Boolean call() {
        final Context context = this.context;
        final WebSettings settings = this.settings;
        // Point the AppCache at the cache directory with a zero size limit.
        if (context.getCacheDir() != null) {
            settings.setAppCachePath(context.getCacheDir().getAbsolutePath());
            settings.setAppCacheMaxSize(0);
            settings.setAppCacheEnabled(true);
        }
        // Keep Web SQL databases under the ads database path.
        File fileDir = context.getDatabasePath("com.google.android.gms.ads.db");
        settings.setDatabasePath(fileDir.getAbsolutePath());
        // Enable databases and the DOM storage API.
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        // Allow zooming without showing the on-screen zoom controls.
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        // Block access to content:// URLs.
        settings.setAllowContentAccess(false);
        return true;
    }
}
