/*
 * Runs one daemon thread that accepts connections and one daemon thread per connection, each doing
 * the WebSocket handshake, sending the handshake message and then reading frames until the socket
 * ends. The tree, the count of answered listens and each listen's answer are guarded by the
 * server's own monitor, so a listener that has just been added gets the current value before any
 * later set reaches it. A caller can wait on that monitor through awaitAnswered until a given
 * number of listens has been answered.
 */
package dbserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Stand-in for the realtime database server, which can't be had here: a small server on this
 * machine (localhost, a free port) that serves a JSON tree to the app's database client and
 * pushes changes to it. It speaks what the client speaks (app/socket EventSinkImpl and
 * ServiceBinder, be/Target): a WebSocket; its handshake message on connect; listens ("q"),
 * answered with the value at the location and then the status "ok", and unlistens ("n"); each
 * {@link #set} sends the new value to every connection listening at, above or below the location
 * changed. Messages longer than a frame go as a count of frames and the frames. The tree holds
 * what JSON holds, kept as the database keeps it: empty objects are no value, arrays are objects
 * keyed "0", "1", ... . It checks no rules and keeps nothing on disk; other actions (writes)
 * are answered "not_supported".
 */
public class DatabaseServer implements Closeable {
    public static final int MAX_FRAME_SIZE = 16384;

    public final ServerSocket server;
    public final List<Client> clients = new CopyOnWriteArrayList<>();
    public Object tree;
    /** How many listens have been answered. */
    public int answered;

    public DatabaseServer(String json) throws IOException {
        tree = parse(json);
        server = new ServerSocket(0, 50, InetAddress.getByName("localhost"));
        Thread accept = new Thread(this::accept, "database-stand-in");
        accept.setDaemon(true);
        accept.start();
    }

    /** The URL that points the client here. */
    public String url() {
        return "http://localhost:" + server.getLocalPort();
    }

    public synchronized Object get(String path) {
        Object node = tree;
        for (String key : keys(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    /** Sets the value (JSON text; "null" removes it) at the path and tells the listeners. */
    public synchronized void set(String path, String json) {
        tree = put(tree, keys(path), 0, parse(json));
        String changed = String.join("/", keys(path));
        for (Client client : clients) {
            for (String listened : client.listens) {
                if (overlap(listened, changed)) {
                    client.sendData(listened, get(listened));
                }
            }
        }
    }

    /** Drops every connection (as a network loss would); the clients connect again. */
    public void dropConnections() {
        for (Client client : clients) {
            client.close();
        }
    }

    /** Waits (up to the given time) until the given number of listens has been answered. */
    public synchronized boolean awaitAnswered(int count, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (answered < count && System.currentTimeMillis() < end) {
            wait(Math.max(1, end - System.currentTimeMillis()));
        }
        return answered >= count;
    }

    @Override
    public void close() throws IOException {
        server.close();
        dropConnections();
    }

    public void accept() {
        try {
            while (true) {
                Client client = new Client(server.accept());
                Thread thread = new Thread(client, "database-stand-in-client");
                thread.setDaemon(true);
                thread.start();
            }
        } catch (IOException e) {
            // closed
        }
    }

    public static List<String> keys(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys;
    }

    public static boolean overlap(String a, String b) {
        return a.isEmpty() || b.isEmpty() || a.equals(b) || a.startsWith(b + "/") || b.startsWith(a + "/");
    }

    @SuppressWarnings("unchecked")
    public static Object put(Object node, List<String> keys, int i, Object value) {
        if (i == keys.size()) {
            return value;
        }
        Map<String, Object> map = node instanceof Map ? new LinkedHashMap<>((Map<String, Object>) node) : new LinkedHashMap<>();
        Object child = put(map.get(keys.get(i)), keys, i + 1, value);
        if (child == null) {
            map.remove(keys.get(i));
        } else {
            map.put(keys.get(i), child);
        }
        return map.isEmpty() ? null : map;
    }

    public static Object parse(String json) {
        try {
            return plain(new JSONTokener(json).nextValue());
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not JSON: " + json, e);
        }
    }

    /** JSON as the database keeps it: Maps (no empty ones), Strings, Longs, Doubles, Booleans. */
    public static Object plain(Object json) throws JSONException {
        Map<String, Object> map = new LinkedHashMap<>();
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, plain(object.get(key)));
            }
        } else if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            for (int i = 0; i < array.length(); i++) {
                map.put(String.valueOf(i), plain(array.get(i)));
            }
        } else if (json instanceof Integer || json instanceof Long) {
            return ((Number) json).longValue();
        } else {
            return json == JSONObject.NULL ? null : json;
        }
        map.values().removeIf(v -> v == null);
        return map.isEmpty() ? null : map;
    }

    public static Object wire(Object value) {
        return value == null ? JSONObject.NULL : value instanceof Map ? new JSONObject((Map<?, ?>) value) : value;
    }

    /** One connection: its WebSocket, and the locations it listens at. */
    public class Client implements Runnable {
        public final Socket socket;
        public final Set<String> listens = ConcurrentHashMap.newKeySet();
        public OutputStream out;
        public List<String> frames;
        public int expected;

        public Client(Socket socket) {
            this.socket = socket;
        }

        @Override
        public void run() {
            try {
                DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
                out = socket.getOutputStream();
                String key = null;
                for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                    if (line.toLowerCase().startsWith("sec-websocket-key:")) {
                        key = line.substring(line.indexOf(':') + 1).trim();
                    }
                }
                if (key == null) {
                    out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                        .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.UTF_8)));
                out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                        + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                clients.add(this);
                JSONObject hello = new JSONObject().put("ts", System.currentTimeMillis()).put("v", "5")
                        .put("h", "localhost:" + server.getLocalPort()).put("s", UUID.randomUUID().toString());
                send(new JSONObject().put("t", "c").put("d", new JSONObject().put("t", "h").put("d", hello)));
                readFrames(in);
            } catch (Exception e) {
                // the connection ended
            } finally {
                clients.remove(this);
                close();
            }
        }

        public void readFrames(DataInputStream in) throws IOException, JSONException {
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int b0 = in.readUnsignedByte();
                int b1 = in.readUnsignedByte();
                long len = b1 & 0x7f;
                if (len == 126) {
                    len = in.readUnsignedShort();
                } else if (len == 127) {
                    len = in.readLong();
                }
                byte[] mask = new byte[4];
                if ((b1 & 0x80) != 0) {
                    in.readFully(mask);
                }
                byte[] payload = new byte[(int) len];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) {
                    payload[i] ^= mask[i % 4];
                }
                int opcode = b0 & 0x0f;
                if (opcode == 8) {
                    frame(8, new byte[0]);
                    return;
                } else if (opcode == 9) {
                    frame(10, payload);
                } else if (opcode <= 2) {
                    message.write(payload);
                    if ((b0 & 0x80) != 0) {
                        onText(new String(message.toByteArray(), StandardCharsets.UTF_8));
                        message.reset();
                    }
                }
            }
        }

        /** A text message: a count of the frames to come, a keep-alive "0", or JSON. */
        public void onText(String text) throws JSONException {
            if (frames == null) {
                if (text.matches("\\d{1,6}")) {
                    expected = Integer.parseInt(text);
                    if (expected > 0) {
                        frames = new ArrayList<>();
                    }
                    return;
                }
                onMessage(new JSONObject(text));
                return;
            }
            frames.add(text);
            if (frames.size() == expected) {
                String whole = String.join("", frames);
                frames = null;
                onMessage(new JSONObject(whole));
            }
        }

        public void onMessage(JSONObject message) throws JSONException {
            if (!"d".equals(message.optString("t"))) {
                return;
            }
            JSONObject request = message.getJSONObject("d");
            String action = request.optString("a");
            JSONObject body = request.optJSONObject("b");
            String path = body == null ? "" : String.join("/", keys(body.optString("p")));
            String status = "ok";
            if (action.equals("q")) {
                synchronized (DatabaseServer.this) {
                    listens.add(path);
                    // Only the path is read from a listen, so any query that comes with it is
                    // ignored and the whole value at the path is sent, where the real database
                    // applies the query and sends only what matches.
                    sendData(path, get(path));
                    answer(request.getLong("r"), status);
                    answered++;
                    DatabaseServer.this.notifyAll();
                }
                return;
            } else if (action.equals("n")) {
                listens.remove(path);
            } else {
                status = "not_supported";
            }
            answer(request.getLong("r"), status);
        }

        public void answer(long request, String status) {
            try {
                send(new JSONObject().put("t", "d").put("d", new JSONObject().put("r", request)
                        .put("b", new JSONObject().put("s", status).put("d", new JSONObject()))));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        public void sendData(String path, Object value) {
            try {
                send(new JSONObject().put("t", "d").put("d", new JSONObject().put("a", "d")
                        .put("b", new JSONObject().put("p", path.isEmpty() ? "/" : path).put("d", wire(value)))));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        public synchronized void send(JSONObject message) {
            String text = message.toString();
            try {
                if (text.length() <= MAX_FRAME_SIZE) {
                    frame(1, text.getBytes(StandardCharsets.UTF_8));
                    return;
                }
                int count = (text.length() + MAX_FRAME_SIZE - 1) / MAX_FRAME_SIZE;
                frame(1, String.valueOf(count).getBytes(StandardCharsets.UTF_8));
                for (int i = 0; i < count; i++) {
                    frame(1, text.substring(i * MAX_FRAME_SIZE, Math.min(text.length(), (i + 1) * MAX_FRAME_SIZE)).getBytes(StandardCharsets.UTF_8));
                }
            } catch (IOException e) {
                close();
            }
        }

        /** Writes one whole, unmasked frame (a server's frames are not masked). */
        public synchronized void frame(int opcode, byte[] payload) throws IOException {
            int len = payload.length;
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            frame.write(0x80 | opcode);
            if (len < 126) {
                frame.write(len);
            } else if (len < 65536) {
                frame.write(126);
                frame.write(len >>> 8);
                frame.write(len);
            } else {
                frame.write(127);
                for (int i = 7; i >= 0; i--) {
                    frame.write((int) ((long) len >>> (8 * i)));
                }
            }
            frame.write(payload);
            out.write(frame.toByteArray());
            out.flush();
        }

        public void close() {
            try {
                socket.close();
            } catch (IOException e) {
                // closed anyway
            }
        }
    }

    public static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c == -1) {
                throw new IOException("Connection closed");
            }
            if (c != '\r') {
                line.write(c);
            }
        }
        return new String(line.toByteArray(), StandardCharsets.ISO_8859_1);
    }
}
