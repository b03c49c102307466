package app.ads2;

import android.util.JsonReader;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A namespace of the SDK's files: its JSON helpers under the names that they are reached by. */
public final class AdsInternal {
    /** The ads util (ads.webview.CacheManager, the locator's sessionToken) under the name that the gmsg files use. */
    public interface SessionToken {
        /** The main thread's handler (CacheManager's), on which the video views tell their listeners. */
        android.os.Handler handler = ads.webview.CacheManager.handler;

        static java.util.Map<String, String> parseQuery(android.net.Uri uri) {
            return ads.webview.CacheManager.parseParams(uri);
        }

        /** Whether the context has no activity of its own behind it (an ad's web view outside an activity). */
        static boolean isWebView(android.content.Context context) {
            while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)) {
                android.content.Context base = ((android.content.ContextWrapper) context).getBaseContext();
                if (base == null || base == context) {
                    break;
                }
                context = base;
            }
            return !(context instanceof android.app.Activity);
        }
    }

    /** Pings a URL with the given user agent on its own thread (the gmsg click and httpTrack handlers). */
    public static final class UrlTask extends Thread {
        public final android.content.Context context;
        public final String userAgent;
        public final String url;

        public UrlTask(android.content.Context context, String userAgent, String url) {
            this.context = context;
            this.userAgent = userAgent;
            this.url = url;
        }

        @Override
        public void run() {
            new Cache(userAgent).put(url);
        }
    }

    public static final JsonUtils jsonHelper = new JsonUtils();

    private AdsInternal() {
    }

    public static class JsonUtils {
        /** The object under key in parent; an empty one is put there first when parent has none. */
        public static JSONObject getOrCreateObject(JSONObject parent, String key) throws JSONException {
            JSONObject child = parent.optJSONObject(key);
            if (child == null) {
                child = new JSONObject();
                parent.put(key, child);
            }
            return child;
        }

        /** Reads the object that reader is at, with its nested objects and arrays. */
        public static JSONObject readJson(JsonReader reader) throws IOException, JSONException {
            JSONObject object = new JSONObject();
            reader.beginObject();
            while (reader.hasNext()) {
                object.put(reader.nextName(), readValue(reader));
            }
            reader.endObject();
            return object;
        }

        private static Object readValue(JsonReader reader) throws IOException, JSONException {
            switch (reader.peek()) {
                case BEGIN_OBJECT:
                    return readJson(reader);
                case BEGIN_ARRAY:
                    JSONArray array = new JSONArray();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        array.put(readValue(reader));
                    }
                    reader.endArray();
                    return array;
                case BOOLEAN:
                    return reader.nextBoolean();
                case NULL:
                    reader.nextNull();
                    return JSONObject.NULL;
                case NUMBER:
                    String number = reader.nextString();
                    try {
                        return Long.parseLong(number);
                    } catch (NumberFormatException e) {
                        return Double.parseDouble(number);
                    }
                default:
                    return reader.nextString();
            }
        }
    }
}
