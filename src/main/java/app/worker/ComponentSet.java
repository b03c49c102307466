package app.worker;

import app.async.MainThreadExecutor;
import app.node.AppConfig;
import app.node.Node;
import app.socket.EventSinkImpl;
import app.socket.WebSocketEvents;

import database.DataSnapshot;
import database.DatabaseError;
import database.DatabaseRef;
import database.Path2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The repo of one database: it keeps the listeners registered on it, listens at their locations
 * through its connection, keeps what the server sent (the server cache) and hands each listener,
 * on the main thread, its location's value once the server has sent it whole, and again each
 * time it changes. Its work runs in order on the database's run loop.
 */
public class ComponentSet implements WebSocketEvents.Listener {
    /** Told how a transaction ended. */
    public interface Handler2 {
        void onComplete(DatabaseError error, boolean committed, DataSnapshot snapshot);
    }

    public final WorkSpec info;
    public final ChunkDescriptorCall config;
    public final DatabaseRef database;
    public final WorkerHost worker;
    public final MainThreadExecutor eventTarget;
    public final List<TaskEvent> registrations = new ArrayList<>();
    /** Locations whose listen the server has answered: their values in the cache are whole. */
    public final Set<TaskKey> complete = new HashSet<>();
    public final Set<TaskKey> listening = new HashSet<>();
    /** The value each listener was last handed. */
    public final Map<TaskEvent, Node> raised = new HashMap<>();
    public Node serverCache = Node.EMPTY;
    public EventSinkImpl connection;

    public ComponentSet(WorkSpec info, ChunkDescriptorCall config, DatabaseRef database) {
        this.info = info;
        this.config = config;
        this.database = database;
        this.worker = config.getWorker();
        this.eventTarget = config.getEventTarget();
        worker.scheduleNow(() -> {
            connection = config.newConnection(info, this);
            connection.initialize();
        });
    }

    /** Schedules work (such as registering a listener) on the repo's run loop. */
    public void addValueEventListener(Runnable task) {
        worker.scheduleNow(task);
    }

    /** Registers a listener; runs on the run loop. */
    public void postEvent(TaskEvent registration) {
        TaskKey path = registration.getQuery().path;
        registrations.add(registration);
        raiseChanged();
        if (listening.add(path)) {
            connection.listen(path, reply -> onListenResponse(path, reply));
        }
    }

    public void onListenResponse(TaskKey path, Map<String, Object> reply) {
        if ("ok".equals(reply.get("s"))) {
            complete.add(path);
            raiseChanged();
            return;
        }
        listening.remove(path);
        DatabaseError error = DatabaseError.fromStatus((String) reply.get("s"), (String) reply.get("d"));
        for (Iterator<TaskEvent> it = registrations.iterator(); it.hasNext(); ) {
            TaskEvent registration = it.next();
            if (registration.getQuery().path.equals(path)) {
                it.remove();
                raised.remove(registration);
                eventTarget.execute(() -> registration.fireCancelEvent(error));
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onDataUpdate(TaskKey path, Object data, boolean isMerge) {
        if (isMerge) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) data).entrySet()) {
                serverCache = serverCache.updateChild(path.resolve(new TaskKey(e.getKey())), Node.from(e.getValue()));
            }
        } else {
            serverCache = serverCache.updateChild(path, Node.from(data));
        }
        raiseChanged();
    }

    /** Hands each listener whose value is whole and not yet handed over its value. */
    public void raiseChanged() {
        for (TaskEvent registration : registrations) {
            TaskKey path = registration.getQuery().path;
            if (!isComplete(path)) {
                continue;
            }
            Node node = serverCache.getChild(path);
            if (!node.equals(raised.get(registration))) {
                raised.put(registration, node);
                DataSnapshot snapshot = new DataSnapshot(new Path2(this, path), new AppConfig(node));
                eventTarget.execute(() -> registration.fireEvent(snapshot));
            }
        }
    }

    public boolean isComplete(TaskKey path) {
        for (TaskKey done : complete) {
            if (done.contains(path)) {
                return true;
            }
        }
        return false;
    }
}
