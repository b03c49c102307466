/*
 * Serves string key/value pairs read from a content provider at one Uri, sharing one loader per
 * Uri through a static map. loadFlags fills a volatile cache at most once per invalidation, under
 * a private lock, by running a ContentMapLoader through Services.Logger2.runLoader. invalidate
 * clears that cache, increments FlagBase.invalidationCount and then calls every registered
 * FlagsUpdatedListener. getString is the FlagStore read path and goes through loadFlags, so the
 * first read triggers the query.
 */
package app.config2;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ConfigLoader implements FlagStore {
    /**
     * Uri-to-loader registry; getInstance and unregisterAll both read or change it only while
     * holding the ConfigLoader.class monitor.
     */
    public static final Map<Uri, ConfigLoader> instances = new ArrayMap<>();
    public static final String[] COLUMNS = new String[]{"key", "value"};
    public final Object lock = new Object();
    public final ContentResolver resolver;
    public final Uri uri;
    public final ContentObserver observer = new ConfigObserver(this, null);
    public final List<FlagsUpdatedListener> listeners = new ArrayList();
    /**
     * Null means not loaded yet, invalidated, or the last load failed; volatile lets loadFlags
     * read it without taking the lock.
     */
    public volatile Map<String, String> cache;

    public ConfigLoader(ContentResolver resolver, Uri uri) {
        if(resolver == null){
            throw new NullPointerException();
        }
        if(uri == null){
            throw new NullPointerException();
        }
        this.resolver = resolver;
        this.uri = uri;
        // Registration happens on every construction, so instances built outside getInstance are
        // not reached by unregisterAll.
        resolver.registerContentObserver(uri, false, this.observer);
    }

    public final Map<String, String> loadFlags() {
        Map map = this.cache;
        if (map == null) {
            synchronized (this.lock) {
                // Re-read under the lock so that threads which waited here reuse the map the first
                // thread loaded instead of querying again.
                map = this.cache;
                if (map == null) {
                    // Disk reads are permitted for the query and the previous thread policy is
                    // restored in finally, even when loading throws.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        map = (Map) Services.Logger2.runLoader(new ContentMapLoader(this));
                    } catch (SecurityException | SQLiteException | IllegalStateException e) {
                        Log.e("ConfigurationContentLoader", "PhenotypeFlag unable to load ContentProvider, using default values");
                        // A failed load leaves the cache null, so the next call tries the provider
                        // again while this caller receives an empty map.
                        map = null;
                    } finally {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                    this.cache = map;
                }
            }
        }
        if (map != null) {
            return map;
        }
        return Collections.emptyMap();
    }

    public final void invalidate() {
        synchronized (this.lock) {
            this.cache = null;
            FlagBase.invalidationCount.incrementAndGet();
        }
        // Listeners are called under this object's monitor, not the cache lock, and only after the
        // cache is already cleared.
        synchronized (this) {
            for (FlagsUpdatedListener flagsUpdatedListener : this.listeners) {
                flagsUpdatedListener.onFlagsUpdated();
            }
        }
        return;
    }

    /**
     * Returns the shared loader for the Uri, creating and registering one on first use; if the
     * constructor throws SecurityException, null is returned and nothing is stored.
     */
    public static ConfigLoader getInstance(ContentResolver resolver, Uri uri) {
        ConfigLoader provider;
        synchronized (ConfigLoader.class) {
            provider = instances.get(uri);
            if (provider == null) {
                try {
                    ConfigLoader provider2 = new ConfigLoader(resolver, uri);
                    try {
                        instances.put(uri, provider2);
                        provider = provider2;
                    } catch (SecurityException e) {
                        provider = provider2;
                    }
                } catch (SecurityException e2) {
                }
            }
        }
        return provider;
    }

    public static synchronized void unregisterAll() {
        for (ConfigLoader provider : instances.values()) {
            provider.resolver.unregisterContentObserver(provider.observer);
        }
        instances.clear();
    }

    @Override
    public final Object getString(String key) {
        // Null when the key is absent or the provider could not be read.
        return loadFlags().get(key);
    }

}
