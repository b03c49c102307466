/*
 * Caches one DatabaseRef per WorkSpec for a single app. The constructor picks the task channel
 * once: a ConnectionController over the given pool, or a DirectExecutor when the pool is null.
 * getRepo builds each missing repo around a new ChunkDescriptorCall set up with the app and that
 * shared channel, and keeps the repo for later calls.
 */
package database;

import app.async.ConnectionController;
import app.async.DirectExecutor;
import appcore.AppInitializer;
import app.connection.ConnectionPool;
import app.worker.ChunkDescriptorCall;
import app.worker.TaskChannel;
import app.worker.WorkSpec;

import java.util.HashMap;
import java.util.Map;

public class RepoManager {
    public final AppInitializer context;
    public final TaskChannel storage;

    /**
     * Keyed by WorkSpec, so lookups depend on WorkSpec's equals and hashCode.
     */
    public final Map<WorkSpec, DatabaseRef> repos = new HashMap();

    public RepoManager(AppInitializer context, ConnectionPool connectionPool) {
        this.context = context;
        this.storage = connectionPool != null ? new ConnectionController(connectionPool) : new DirectExecutor();
    }

    /**
     * Synchronized because the plain HashMap is shared, and it makes concurrent callers with the
     * same WorkSpec get one DatabaseRef.
     */
    public synchronized DatabaseRef getRepo(WorkSpec repoInfo) {
        DatabaseRef repo = this.repos.get(repoInfo);
        if (repo == null) {
            ChunkDescriptorCall worker = new ChunkDescriptorCall();
            // For a non-default app, initialization is ensured and the app name becomes the
            // worker's persistence key. For the default app, setPersistenceKey is not called.
            if (!this.context.isDefault()) {
                this.context.ensureInitialized();
                worker.setPersistenceKey(this.context.name);
            }
            worker.setApp(this.context);
            worker.channel = this.storage;
            repo = new DatabaseRef(this.context, repoInfo, worker);
            this.repos.put(repoInfo, repo);
        }
        return repo;
    }
}
