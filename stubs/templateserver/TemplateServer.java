package templateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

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
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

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
 */
public class TemplateServer implements Closeable {
    public final File root;
    public final HttpServer server;

    public TemplateServer(File root) throws IOException {
        this.root = root.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("localhost"), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The API's base URL, as the update node's RootUrl gives it. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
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
