package appcore;

import android.content.Context;

/**
 * The app's client setup: its options, read from the app's string resources, and the one default
 * instance that the database client is started from.
 */
public class AppInitializer {
    public static AppInitializer instance;

    public final Context context;
    public final Options options;
    public boolean initialized;

    public AppInitializer(Context context, Options options) {
        this.context = context;
        this.options = options;
    }

    /**
     * Reads the options from the resources "firebase_database_url" and "project_id"; a missing
     * resource leaves its option null.
     */
    public static synchronized AppInitializer initializeApp(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            instance = new AppInitializer(app, new Options(readString(app, "firebase_database_url"), readString(app, "project_id")));
            instance.initialized = true;
        }
        return instance;
    }

    public static synchronized AppInitializer getInstance() {
        return instance;
    }

    public void ensureInitialized() {
        if (!initialized) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public static String readString(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    public static class Options {
        public final String databaseUrl;
        public final String projectId;

        public Options(String databaseUrl, String projectId) {
            this.databaseUrl = databaseUrl;
            this.projectId = projectId;
        }
    }
}
