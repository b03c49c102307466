package app.socket;

import app.log.TaggedLogger;
import app.worker.ChunkDescriptorCall;
import app.worker.WorkSpec;
import app.worker.WorkerHost;

import be.CodecException;
import be.DecodedPayload;
import be.Target;

import java.io.EOFException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The WebSocket to the database server, as its messages need it: each message is a JSON object,
 * sent whole or, past 16384 characters, as a count of frames and then the frames; a "0" keeps an
 * idle socket open; a socket that has not opened in 30 s is dropped. Everything runs on the run
 * loop; the socket's events are handed to it by {@link Connection}.
 */
public class ServiceBinder {
    public static final int MAX_FRAME_SIZE = 16384;
    public static final long KEEP_ALIVE_MILLIS = 45000;
    public static final long CONNECT_TIMEOUT_MILLIS = 30000;
    public static final AtomicInteger ids = new AtomicInteger();

    /** Hears the messages, and that the socket has closed. */
    public interface Delegate {
        void onMessage(Map<String, Object> message);

        void onDisconnect(boolean wasEverConnected);
    }

    /** The socket's events, each handed to the run loop. */
    public class Connection implements Target.Listener {
        public final ServiceBinder binder = ServiceBinder.this;

        @Override
        public void onOpen() {
            worker.scheduleNow(new WebSocketOpenTask(this));
        }

        @Override
        public void onMessage(DecodedPayload message) {
            worker.scheduleNow(new MessageTask(this, message.value));
        }

        @Override
        public void onClose() {
            worker.scheduleNow(binder::onClosed);
        }

        @Override
        public void onError(CodecException e) {
            worker.scheduleNow(() -> {
                if (logger.isDebugEnabled()) {
                    logger.debug(e.getCause() instanceof EOFException ? "WebSocket reached EOF." : "WebSocket error.", e);
                }
                binder.onClosed();
            });
        }
    }

    public final TaggedLogger logger;
    public final WorkerHost worker;
    public final Delegate delegate;
    public final Target socket;
    public boolean opened;
    public boolean closed;
    public List<String> frameBuffer;
    public int expectedFrames;
    public ScheduledFuture<?> timeoutFuture;
    public ScheduledFuture<?> keepAlive;

    public ServiceBinder(ChunkDescriptorCall config, WorkSpec info, String lastSessionId, Delegate delegate) {
        this.logger = config.getLogger("WebSocket", "ws_" + ids.getAndIncrement());
        this.worker = config.getWorker();
        this.delegate = delegate;
        this.socket = new Target(URI.create(info.connectionUrl(lastSessionId)), new Connection());
    }

    public void open() {
        socket.connect();
        timeoutFuture = worker.schedule(() -> {
            if (!opened && !closed) {
                if (logger.isDebugEnabled()) {
                    logger.debug("timed out on connect", null);
                }
                socket.close();
            }
        }, CONNECT_TIMEOUT_MILLIS);
    }

    /** Sends one message, in frames if it is long. */
    public void send(Map<String, Object> message) {
        resetIdleTimer();
        String text = new JSONObject(message).toString();
        if (text.length() <= MAX_FRAME_SIZE) {
            socket.send(text);
            return;
        }
        int frames = (text.length() + MAX_FRAME_SIZE - 1) / MAX_FRAME_SIZE;
        socket.send(String.valueOf(frames));
        for (int i = 0; i < frames; i++) {
            socket.send(text.substring(i * MAX_FRAME_SIZE, Math.min(text.length(), (i + 1) * MAX_FRAME_SIZE)));
        }
    }

    /** Closes the socket at the owner's wish; the delegate is not told. */
    public void close() {
        if (!closed) {
            closed = true;
            stopTimers();
            socket.close();
        }
    }

    /** The socket closed, or failed: the delegate is told once. */
    public void onClosed() {
        if (!closed) {
            closed = true;
            stopTimers();
            socket.close();
            if (logger.isDebugEnabled()) {
                logger.debug("closed", null);
            }
            delegate.onDisconnect(opened);
        }
    }

    public void stopTimers() {
        if (keepAlive != null) {
            keepAlive.cancel(false);
        }
        if (timeoutFuture != null) {
            timeoutFuture.cancel(false);
        }
    }

    /** Sends a "0" once the socket has been idle for 45 s. */
    public void resetIdleTimer() {
        if (closed) {
            return;
        }
        if (keepAlive != null) {
            keepAlive.cancel(false);
        }
        keepAlive = worker.schedule(() -> {
            if (!closed) {
                socket.send("0");
                resetIdleTimer();
            }
        }, KEEP_ALIVE_MILLIS);
    }

    public void expectFrames(int count) {
        expectedFrames = count;
        frameBuffer = new ArrayList<>();
    }

    /** Adds a frame of the message being received; the last one hands the whole message on. */
    @SuppressWarnings("unchecked")
    public void appendFrame(String text) {
        frameBuffer.add(text);
        if (--expectedFrames > 0) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (String frame : frameBuffer) {
            sb.append(frame);
        }
        frameBuffer = null;
        Map<String, Object> message;
        try {
            message = (Map<String, Object>) fromJson(new JSONObject(sb.toString()));
        } catch (JSONException e) {
            logger.error("Error parsing frame: " + sb, e);
            socket.close();
            return;
        }
        delegate.onMessage(message);
    }

    /** Plain objects of parsed JSON: Maps, Lists, Strings, numbers, Booleans and null. */
    public static Object fromJson(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        } else if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
