package templateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the template server, which can't be had here: a small HTTP server on this machine
 * (localhost, a free port) that serves the template API from a folder of template data. Each
 * folder "ID-Name" in it is a category (its icon: icon.png), each folder in a category that holds
 * a data.json a template (data.json, a Lottie animation; thumb.jpg; images/; audio.aac or
 * audio.mp3). It answers what the app's API client (api.ApiService) asks: POST /categories, the
 * categories in the order of their ids ({"cate_list":[...]}); POST /templates with the form field
 * cat_id, that category's templates ({"records":[...]}); and GET /files/...: an icon, a thumbnail,
 * or a template as a zip of its folder (the thumbnail aside), made when asked. A template's
 * numbers come from its data.json: its size, its photo slots (image assets named user...) and
 * its colour (that of its solid layer). The token sent with each request is not checked.
 * It stands in for the video kit's host too: over HTTPS (the kit's URL is https) on a second free
 * port, GET .../FFmpeg/arm64-v8a/libvideokit.zip answers the kit archive (libvideokit.so, which names
 * what stands in for the kit). Its certificate, for localhost, is made at first use with the JDK's
 * keytool; {@link #trust()} is a TLS context that trusts it.
 */
public class TemplateServer implements Closeable {
    public final File root;
    public final HttpServer server;
    public final HttpsServer kit;
    public static File keys;

    public TemplateServer(File root) throws IOException {
        this.root = root.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("localhost"), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        kit = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("localhost"), 0), 0);
        kit.createContext("/", this::handle);
        kit.setHttpsConfigurator(new HttpsConfigurator(context(true)));
        kit.start();
    }

    /** The video kit's host name as the app takes it (its URL is https://NAME.site/FFmpeg/...). */
    public String kitHost() {
        return "localhost:" + kit.getAddress().getPort() + "/kit";
    }

    /** A TLS context that trusts the kit host's certificate. */
    public static SSLContext trust() {
        return context(false);
    }

    public static synchronized SSLContext context(boolean server) {
        try {
            if (keys == null) {
                File file = File.createTempFile("kit", ".p12");
                file.delete();
                file.deleteOnExit();
                Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                        "-keystore", file.getPath(), "-storetype", "PKCS12", "-storepass", "stand-in", "-alias", "kit",
                        "-keyalg", "EC", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost", "-validity", "2")
                        .redirectErrorStream(true).start();
                keytool.getInputStream().readAllBytes();
                keytool.waitFor();
                keys = file;
            }
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(keys.toPath())) {
                store.load(in, "stand-in".toCharArray());
            }
            SSLContext context = SSLContext.getInstance("TLS");
            if (server) {
                KeyManagerFactory km = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                km.init(store, "stand-in".toCharArray());
                context.init(km.getKeyManagers(), null, null);
            } else {
                TrustManagerFactory tm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tm.init(store);
                context.init(null, tm.getTrustManagers(), null);
            }
            return context;
        } catch (IOException | GeneralSecurityException | InterruptedException e) {
            throw new IllegalStateException("Can't make the kit host's certificate", e);
        }
    }

    /** The API's base URL, as the update node's RootUrl gives it. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
        kit.stop(0);
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        boolean post = "POST".equals(exchange.getRequestMethod());
        try {
            if (post && path.equals("/categories")) {
                send(exchange, 200, "application/json", categories().toString().getBytes(StandardCharsets.UTF_8));
            } else if (post && path.equals("/templates")) {
                String id = form(exchange).get("cat_id");
                send(exchange, 200, "application/json", templates(id).toString().getBytes(StandardCharsets.UTF_8));
            } else if (!post && path.endsWith("/FFmpeg/arm64-v8a/libvideokit.zip")) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                    zip.putNextEntry(new ZipEntry("libvideokit.so"));
                    zip.write("Video kit stand-in: LoadJNI (stubs/com/netcompss) runs the commands with the served ffmpeg.\n".getBytes(StandardCharsets.UTF_8));
                }
                send(exchange, 200, "application/zip", bytes.toByteArray());
            } else if (!post && path.startsWith("/files/")) {
                File file = new File(root, path.substring(7)).getCanonicalFile();
                File folder = new File(file.getPath().replaceFirst("\\.zip$", ""));
                if (!file.getPath().startsWith(root.getPath() + File.separator)) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else if (file.isFile()) {
                    send(exchange, 200, type(file.getName()), Files.readAllBytes(file.toPath()));
                } else if (file.getName().endsWith(".zip") && new File(folder, "data.json").isFile()) {
                    send(exchange, 200, "application/zip", zip(folder));
                } else {
                    send(exchange, 404, "text/plain", new byte[0]);
                }
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (JSONException | IOException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The category folders ("ID-Name"), by id. */
    public File[] categoryFolders() {
        File[] folders = root.listFiles(f -> f.isDirectory() && f.getName().matches("\\d+-.+"));
        folders = folders == null ? new File[0] : folders;
        Arrays.sort(folders, (a, b) -> Integer.compare(id(a), id(b)));
        return folders;
    }

    public static int id(File category) {
        return Integer.parseInt(category.getName().substring(0, category.getName().indexOf('-')));
    }

    public JSONObject categories() throws JSONException {
        JSONArray list = new JSONArray();
        for (File folder : categoryFolders()) {
            String id = String.valueOf(id(folder));
            list.put(new JSONObject().put("id", id).put("name", folder.getName().substring(id.length() + 1))
                    .put("icon", url() + "files/" + folder.getName() + "/icon.png").put("sortby", id));
        }
        return new JSONObject().put("cate_list", list);
    }

    public JSONObject templates(String categoryId) throws JSONException, IOException {
        JSONArray records = new JSONArray();
        for (File category : categoryFolders()) {
            if (!String.valueOf(id(category)).equals(categoryId)) {
                continue;
            }
            File[] templates = category.listFiles(f -> new File(f, "data.json").isFile());
            Arrays.sort(templates);
            for (File template : templates) {
                JSONObject data = new JSONObject(new String(Files.readAllBytes(new File(template, "data.json").toPath()), StandardCharsets.UTF_8));
                int photos = 0;
                JSONArray assets = data.optJSONArray("assets");
                for (int i = 0; assets != null && i < assets.length(); i++) {
                    photos += assets.getJSONObject(i).optString("p").contains("user") ? 1 : 0;
                }
                String color = "#FFFFFF";
                JSONArray layers = data.getJSONArray("layers");
                for (int i = 0; i < layers.length(); i++) {
                    if (layers.getJSONObject(i).has("sc")) {
                        color = layers.getJSONObject(i).getString("sc");
                    }
                }
                String at = url() + "files/" + category.getName() + "/" + template.getName();
                int w = data.getInt("w"), h = data.getInt("h");
                records.put(new JSONObject().put("id", template.getName()).put("videoname", template.getName())
                        .put("videothumb", at + "/thumb.jpg").put("videozip", at + ".zip")
                        .put("totleimages", photos).put("width", w).put("height", h)
                        .put("ratio", (double) h / w).put("color", color));
            }
        }
        return new JSONObject().put("records", records);
    }

    /** The template's folder as a zip, its files at the top (the thumbnail aside). */
    public static byte[] zip(File folder) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            add(zip, folder, "");
        }
        return bytes.toByteArray();
    }

    static void add(ZipOutputStream zip, File folder, String prefix) throws IOException {
        File[] files = folder.listFiles();
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                add(zip, file, prefix + file.getName() + "/");
            } else if (!(prefix.isEmpty() && file.getName().equals("thumb.jpg"))) {
                zip.putNextEntry(new ZipEntry(prefix + file.getName()));
                Files.copy(file.toPath(), zip);
                zip.closeEntry();
            }
        }
    }

    public static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            for (String pair : body.toString("UTF-8").split("&")) {
                String[] kv = pair.split("=", 2);
                if (!kv[0].isEmpty()) {
                    fields.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
        }
        return fields;
    }

    public static String type(String name) {
        return name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg" : name.endsWith(".json") ? "application/json" : "application/octet-stream";
    }

    public static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
