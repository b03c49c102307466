package app.worker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The repo of one database: runs its work in order on its own thread and keeps the listeners
 * registered on it. Values reach the listeners only through a connection to the database.
 */
public class ComponentSet {
    public final Object info;
    public final List<TaskEvent> registrations = new ArrayList<>();
    public final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "database-repo");
        t.setDaemon(true);
        return t;
    });

    public ComponentSet(Object info) {
        this.info = info;
    }

    /** Schedules work (such as registering a listener) on the repo's thread. */
    public void addValueEventListener(Runnable task) {
        worker.execute(task);
    }

    public void postEvent(TaskEvent registration) {
        synchronized (registrations) {
            registrations.add(registration);
        }
    }
}
