/*
 * Runs the connection as a small state machine: a retry firing moves DISCONNECTED to
 * GETTING_TOKEN, a token moves it to CONNECTING with a new ServiceBinder opened, and the server's
 * handshake moves it to CONNECTED, resets the backoff and re-sends every listen. A pause or a
 * disconnect clears the waiting request callbacks and returns to DISCONNECTED. Each request gets
 * the next number, and its callback waits in requests until an answer with that number arrives.
 * Listens persist across connections in the order they were added.
 */
package app.socket;

import app.log.TaggedLogger;
import app.worker.ChunkDescriptorCall;
import app.worker.ExecutorDispatcher;
import app.worker.TaskChannel;
import app.worker.TaskKey;
import app.worker.WorkSpec;
import app.worker.WorkerHost;

import database.worker.DatabaseWorkerBase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The lasting connection to the database server: it connects (again after each drop, waiting
 * longer after each failed try, up to 30 s), greets the server's handshake, listens at the
 * locations asked for (again on each new connection), matches the server's answers to the
 * requests and hands the data the server pushes to the delegate. It stays closed while any
 * reason to pause it (such as the app being in the background) holds. Runs on the run loop.
 *
 * <p>Messages are JSON: {"t":"d","d":{"r":N,"a":ACTION,"b":BODY}} for a request and
 * {"t":"d","d":{"r":N,"b":{"s":STATUS,"d":DATA}}} for its answer; the server pushes
 * {"t":"d","d":{"a":"d"|"m","b":{"p":PATH,"d":DATA}}} (a value set, or merged) and
 * {"t":"d","d":{"a":"c","b":{"p":PATH}}} (a listen revoked); it opens with its handshake
 * {"t":"c","d":{"t":"h","d":{"ts":TIME,"v":"5","h":HOST,"s":SESSION}}}.
 */
public class EventSinkImpl implements WebSocketEvents, ServiceBinder.Delegate {
    /**
     * Shared by all instances; it numbers each instance's logger tag pc_0, pc_1 and so on.
     */
    public static final AtomicInteger ids = new AtomicInteger();

    /** Hears the answer to a request. */
    public interface Callback {
        void onComplete(Map<String, Object> reply);
    }

    /** A read of a location once, waiting for its answer. */
    public static class Counter {
        public final Callback listener;

        public Counter(Callback listener) {
            this.listener = listener;
        }
    }

    public enum State {
        DISCONNECTED,
        GETTING_TOKEN,
        CONNECTING,
        CONNECTED
    }

    public final ChunkDescriptorCall config;
    public final WorkSpec info;
    public final WebSocketEvents.Listener delegate;
    public final WorkerHost worker;
    public final TaggedLogger logger;
    public final Map<Long, Counter> pendingRequests = new HashMap<>();
    /**
     * Callbacks by request number, removed when answered and cleared wholesale on pause or
     * disconnect, so an answer after that is ignored.
     */
    public final Map<Long, Callback> requests = new HashMap<>();
    /**
     * Listens outlive connections; the linked map re-sends them in the order they were first
     * added.
     */
    public final Map<TaskKey, Callback> listens = new LinkedHashMap<>();
    /**
     * A set, so pausing twice for one reason needs only one resume.
     */
    public final Set<String> interruptReasons = new HashSet<>();
    public State state = State.DISCONNECTED;
    public ServiceBinder connection;
    /**
     * The session id from the last handshake, used to build the next connection's URL.
     */
    public String lastSessionId;
    /**
     * Never reset, so numbers stay distinct across reconnects of this instance.
     */
    public long requestNumber;
    /**
     * Wait before the next try: 0 at first, then 1000, 2000 and so on up to 30000 ms; a handshake
     * sets it back to 0.
     */
    public long retryDelay;
    public ScheduledFuture<?> retryFuture;

    public EventSinkImpl(ChunkDescriptorCall config, WorkSpec info, WebSocketEvents.Listener delegate) {
        this.config = config;
        this.info = info;
        this.delegate = delegate;
        this.worker = config.getWorker();
        this.logger = config.getLogger("PersistentConnection", "pc_" + ids.getAndIncrement());
    }

    public void initialize() {
        tryScheduleReconnect();
    }

    /** Closes the connection until every reason given here has been resumed. */
    public void pause(String reason) {
        worker.scheduleNow(() -> {
            if (logger.isDebugEnabled()) {
                logger.debug("Connection interrupted for: " + reason, null);
            }
            interruptReasons.add(reason);
            // close does not call onDisconnect, so the state is reset here instead.
            if (connection != null) {
                connection.close();
                connection = null;
            } else if (retryFuture != null) {
                retryFuture.cancel(false);
                retryFuture = null;
            }
            requests.clear();
            state = State.DISCONNECTED;
        });
    }

    public void resume(String reason) {
        worker.scheduleNow(() -> {
            interruptReasons.remove(reason);
            // Reconnects only once no reason at all remains, by tryScheduleReconnect's own check.
            tryScheduleReconnect();
        });
    }

    /** Listens at the location; onResponse hears the server's answer (its status "ok", or why not). */
    public void listen(TaskKey path, Callback onResponse) {
        // When not connected the listen is only recorded; the next handshake sends it.
        listens.put(path, onResponse);
        if (state == State.CONNECTED) {
            sendListen(path);
        }
    }

    public void sendListen(TaskKey path) {
        Map<String, Object> body = new HashMap<>();
        body.put("p", path.wireFormat());
        body.put("h", "");
        sendAction("q", body, reply -> {
            Callback onResponse = listens.get(path);
            if (onResponse != null) {
                // A refused listen is forgotten so it is not re-sent on the next connection; if
                // the listen was already removed, its callback is skipped.
                if (!"ok".equals(reply.get("s"))) {
                    listens.remove(path);
                }
                onResponse.onComplete(reply);
            }
        });
    }

    public void sendAction(String action, Map<String, Object> body, Callback onResponse) {
        // Needs an open connection, since the message goes straight to it.
        long number = requestNumber++;
        Map<String, Object> request = new HashMap<>();
        request.put("r", number);
        request.put("a", action);
        request.put("b", body);
        Map<String, Object> message = new HashMap<>();
        message.put("t", "d");
        message.put("d", request);
        connection.send(message);
        requests.put(number, onResponse);
    }

    public void tryScheduleReconnect() {
        // At most one retry is scheduled at a time, and none while paused or in any state other
        // than DISCONNECTED.
        if (!interruptReasons.isEmpty() || state != State.DISCONNECTED || retryFuture != null) {
            return;
        }
        long delay = retryDelay;
        // Successive failed tries wait 0, 1000, 2000, 4000, 8000, 16000, then 30000 ms each time,
        // as 32000 is capped.
        retryDelay = retryDelay == 0 ? 1000 : Math.min(retryDelay * 2, 30000);
        retryFuture = worker.schedule(() -> {
            retryFuture = null;
            // Checked again because a pause or a state change may have happened during the wait.
            if (!interruptReasons.isEmpty() || state != State.DISCONNECTED) {
                return;
            }
            state = State.GETTING_TOKEN;
            config.channel.request(false, new ExecutorDispatcher(((DatabaseWorkerBase) worker).executor, new TaskChannel.TokenCallback() {
                @Override
                public void onToken(String token) {
                    // A token arriving after a pause, when the state is no longer GETTING_TOKEN,
                    // opens nothing.
                    if (state == State.GETTING_TOKEN) {
                        state = State.CONNECTING;
                        connection = new ServiceBinder(config, info, lastSessionId, EventSinkImpl.this);
                        connection.open();
                    }
                }

                @Override
                public void onError(String error) {
                    // A failed token fetch goes back to DISCONNECTED and schedules the next,
                    // longer wait.
                    if (state == State.GETTING_TOKEN) {
                        logger.warn("Error fetching token: " + error);
                        state = State.DISCONNECTED;
                        tryScheduleReconnect();
                    }
                }
            }));
        }, delay);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onMessage(Map<String, Object> message) {
        Object type = message.get("t");
        Map<String, Object> data = (Map<String, Object>) message.get("d");
        if ("d".equals(type)) {
            onDataMessage(data);
        } else if ("c".equals(type) && "h".equals(data.get("t"))) {
            Map<String, Object> handshake = (Map<String, Object>) data.get("d");
            lastSessionId = (String) handshake.get("s");
            state = State.CONNECTED;
            retryDelay = 0;
            // Every recorded listen is sent again on each new connection, since the server knows
            // none of them yet.
            for (TaskKey path : listens.keySet()) {
                sendListen(path);
            }
        } else if (logger.isDebugEnabled()) {
            logger.debug("Ignoring unknown message: " + message, null);
        }
    }

    @SuppressWarnings("unchecked")
    public void onDataMessage(Map<String, Object> message) {
        if (message.containsKey("r")) {
            // Answers are matched by number; a number already answered or cleared is dropped.
            Callback onResponse = requests.remove(((Number) message.get("r")).longValue());
            if (onResponse != null) {
                onResponse.onComplete((Map<String, Object>) message.get("b"));
            }
            return;
        }
        Object action = message.get("a");
        Map<String, Object> body = (Map<String, Object>) message.get("b");
        if ("d".equals(action) || "m".equals(action)) {
            // The action tells a merge from a set, passed on as the last argument.
            delegate.onDataUpdate(new TaskKey((String) body.get("p")), body.get("d"), "m".equals(action));
        } else if ("c".equals(action)) {
            // A listen the server revokes is dropped, so it is not re-sent, and its callback hears
            // a permission_denied status.
            Callback onResponse = listens.remove(new TaskKey((String) body.get("p")));
            if (onResponse != null) {
                Map<String, Object> reply = new HashMap<>();
                reply.put("s", "permission_denied");
                onResponse.onComplete(reply);
            }
        } else if (logger.isDebugEnabled()) {
            logger.debug("Unrecognized action from server: " + action, null);
        }
    }

    @Override
    public void onDisconnect(boolean wasEverConnected) {
        if (logger.isDebugEnabled()) {
            logger.debug("Got on disconnect", null);
        }
        // Reached when the socket closed by itself; the waiting callbacks are dropped without ever
        // being called.
        connection = null;
        requests.clear();
        state = State.DISCONNECTED;
        tryScheduleReconnect();
    }
}
