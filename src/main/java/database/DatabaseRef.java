package database;

import app.worker.ChunkDescriptorCall;
import app.worker.ComponentSet;
import app.worker.TaskKey;
import app.worker.WorkSpec;
import appcore.AppInitializer;

import database.worker.QuerySpec;

import java.net.URI;
import java.util.Locale;

/**
 * The database of one URL: one instance per app and URL (kept by the app's RepoManager), and its
 * repo, made on first use.
 */
public class DatabaseRef {
    public final AppInitializer app;
    public final WorkSpec repoInfo;
    public final ChunkDescriptorCall config;
    public ComponentSet path;

    public DatabaseRef(AppInitializer app, WorkSpec repoInfo, ChunkDescriptorCall config) {
        this.app = app;
        this.repoInfo = repoInfo;
        this.config = config;
    }

    public static synchronized DatabaseRef getInstance(AppInitializer app, String url) {
        if (url == null || url.isEmpty()) {
            throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
        }
        QuerySpec parsed = parseUrl(url);
        if (!parsed.callback.isEmpty()) {
            throw new DatabaseException("Specified Database URL '" + url + "' is invalid. It should point to the root of a database but it includes a path: " + parsed.callback);
        }
        return app.getDatabases().getRepo(parsed.spec);
    }

    /**
     * The database and the path that a URL names: http or https, the host (with its port), and the
     * namespace, from the "ns" parameter or else the host's first label.
     */
    public static QuerySpec parseUrl(String url) {
        URI uri;
        try {
            uri = URI.create(url);
        } catch (IllegalArgumentException e) {
            throw new DatabaseException("Invalid database URL: " + url, e);
        }
        String scheme = uri.getScheme();
        if (uri.getHost() == null || !("http".equals(scheme) || "https".equals(scheme))) {
            throw new DatabaseException("Invalid database URL: " + url);
        }
        WorkSpec spec = new WorkSpec();
        spec.key = (uri.getHost() + (uri.getPort() != -1 ? ":" + uri.getPort() : "")).toLowerCase(Locale.US);
        spec.flag = "https".equals(scheme);
        spec.tag = uri.getHost().split("\\.", -1)[0].toLowerCase(Locale.US);
        if (uri.getQuery() != null) {
            for (String param : uri.getQuery().split("&")) {
                if (param.startsWith("ns=")) {
                    spec.tag = param.substring(3);
                }
            }
        }
        QuerySpec parsed = new QuerySpec();
        parsed.spec = spec;
        parsed.callback = new TaskKey(uri.getPath() == null ? "" : uri.getPath());
        return parsed;
    }

    /** Makes the repo on first use. */
    public synchronized void ensureReady() {
        if (path == null) {
            path = new ComponentSet(repoInfo, config, this);
        }
    }
}
