package appcore;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import database.RepoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's client setup: its options, read from the app's string resources, and the one default
 * instance that the database client is started from. It keeps the app's databases, and tells
 * its listeners when the app's screens go to the background (all hidden) and come back.
 */
public class AppInitializer {
    public static final String DEFAULT_NAME = "[DEFAULT]";
    public static AppInitializer instance;

    /** Told when the app goes to the background, and when it comes back. */
    public interface AppStateListener {
        void onBackgroundChanged(boolean inBackground);
    }

    public final Context context;
    public final Options options;
    public final String name = DEFAULT_NAME;
    public final List<AppStateListener> backgroundListeners = new ArrayList<>();
    public boolean initialized;
    public boolean inBackground;
    public RepoManager databases;

    public AppInitializer(Context context, Options options) {
        this.context = context;
        this.options = options;
        if (context instanceof Application) {
            BackgroundDetector detector = new BackgroundDetector();
            ((Application) context).registerActivityLifecycleCallbacks(detector);
            context.registerComponentCallbacks(detector);
        }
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

    public boolean isDefault() {
        return DEFAULT_NAME.equals(name);
    }

    /** The app's databases, one per URL. */
    public synchronized RepoManager getDatabases() {
        if (databases == null) {
            databases = new RepoManager(this, null);
        }
        return databases;
    }

    public synchronized void addBackgroundListener(AppStateListener listener) {
        backgroundListeners.add(listener);
    }

    public void setInBackground(boolean background) {
        List<AppStateListener> listeners;
        synchronized (this) {
            if (inBackground == background) {
                return;
            }
            inBackground = background;
            listeners = new ArrayList<>(backgroundListeners);
        }
        for (AppStateListener listener : listeners) {
            listener.onBackgroundChanged(background);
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

    /** The app is in the background once its screens are hidden, and back when one resumes. */
    public class BackgroundDetector implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
        @Override
        public void onTrimMemory(int level) {
            if (level == TRIM_MEMORY_UI_HIDDEN) {
                setInBackground(true);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            setInBackground(false);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
        }

        @Override
        public void onLowMemory() {
        }
    }
}
