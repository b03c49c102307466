package app.worker;

import app.async.AppBackgroundListener;
import app.async.ExceptionHandler;
import app.async.MainThreadExecutor;
import app.log.LogcatLogger;
import app.log.Logger2;
import app.log.TaggedLogger;
import app.socket.EventSinkImpl;
import app.socket.WebSocketEvents;

import appcore.AppInitializer;

/**
 * The setup of one database: its app, the token source, and what its repo works with (the run
 * loop, the main-thread target of its events, its logs and its connection to the server).
 */
public class ChunkDescriptorCall {
    public String persistenceKey = "default";
    public AppInitializer app;
    public TaskChannel channel;
    public Logger2 logger = new LogcatLogger(Logger2.Level2.INFO, null);
    public WorkerHost worker;
    public MainThreadExecutor eventTarget;

    public void setPersistenceKey(String persistenceKey) {
        this.persistenceKey = persistenceKey;
    }

    public void setApp(AppInitializer app) {
        this.app = app;
    }

    public TaggedLogger getLogger(String tag, String prefix) {
        return new TaggedLogger(logger, tag, prefix);
    }

    public synchronized WorkerHost getWorker() {
        if (worker == null) {
            worker = new ExceptionHandler(getLogger("RunLoop", null));
        }
        return worker;
    }

    public synchronized MainThreadExecutor getEventTarget() {
        if (eventTarget == null) {
            eventTarget = new MainThreadExecutor();
        }
        return eventTarget;
    }

    /** A connection to the database's server, paused while the app is in the background. */
    public EventSinkImpl newConnection(WorkSpec info, WebSocketEvents.Listener delegate) {
        EventSinkImpl connection = new EventSinkImpl(this, info, delegate);
        app.addBackgroundListener(new AppBackgroundListener(this, connection));
        return connection;
    }
}
