package database;

import app.worker.ComponentSet;
import appcore.AppInitializer;

import java.util.HashMap;
import java.util.Map;

/**
 * The database of one URL: one instance, and one repo (ComponentSet), per URL.
 */
public class DatabaseRef {
    public static final Map<String, DatabaseRef> instances = new HashMap<>();

    public final AppInitializer app;
    public final String url;
    public ComponentSet path;

    public DatabaseRef(AppInitializer app, String url) {
        this.app = app;
        this.url = url;
    }

    public static synchronized DatabaseRef getInstance(AppInitializer app, String url) {
        if (url == null || url.isEmpty()) {
            throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
        }
        DatabaseRef db = instances.get(url);
        if (db == null) {
            db = new DatabaseRef(app, url);
            instances.put(url, db);
        }
        return db;
    }

    /** Creates the repo on first use. */
    public synchronized void ensureReady() {
        if (path == null) {
            path = new ComponentSet(url);
        }
    }
}
