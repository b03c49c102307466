package ads.webview;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads2.ErrorReporter;
import app.ads2.ListenableFuture;
import app.ads2.ThreadPools;

/**
 * The SDK's device and view helpers, one per process (the locator's {@code logger}): the main
 * thread's handler, screen and permission checks, bundles to JSON, pings to URLs and the user agent
 * loaded in the background. Several of the SDK's files reach it under other names
 * ({@code FlagType}, its base, {@code SessionToken}, {@code DeviceHelper} ...).
 */
public class CacheManager extends FlagType implements app.ads2.AdsInternal.SessionToken, app.ads2.AdsUtil.Logger,
        app.ads2.AdsCore.SessionToken, app.ads2.AdUtils.AppInfo {
    /** The main thread's handler; a message that throws is reported before it goes on. */
    public static final Handler handler = new ExceptionSafeHandler(Looper.getMainLooper());
    public static final Handler mainHandler = handler;

    public final Object lock = new Object();
    /** The user agent once {@link SettingsLoadTask} has loaded it; null before. */
    public String settings;
    public boolean userPresent = true;
    public boolean screenReceiverRegistered;
    public boolean debugReceiverRegistered;

    public static final java.util.concurrent.atomic.AtomicInteger tokens = new java.util.concurrent.atomic.AtomicInteger();

    /** A token that no other call of this process gets, for ids of script calls. */
    public static String nextToken() {
        return "t" + tokens.incrementAndGet() + "." + System.currentTimeMillis();
    }

    public static Object getLock(CacheManager manager) {
        return manager.lock;
    }

    public static void setSettings(CacheManager manager, String settings) {
        manager.settings = settings;
    }

    public static String loadSettings(Context context) {
        return WebSettings.getDefaultUserAgent(context);
    }

    public static void setUserPresent(CacheManager manager, boolean present) {
        manager.userPresent = present;
    }

    /** Loads the user agent on a background thread; {@link SettingsLoadTask} wakes who waits. */
    public void load(Context context) {
        if (settings == null) {
            ThreadPools.loaderPool.execute(new SettingsLoadTask(this, context));
        }
    }


    public static DisplayMetrics getDisplayMetrics(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /** A view counts as viewable while it is shown, the screen is on and the device unlocked. */
    public static boolean isViewable(View view, PowerManager powerManager, KeyguardManager keyguardManager) {
        return view.getVisibility() == View.VISIBLE && view.isShown()
                && (powerManager == null || powerManager.isInteractive())
                && (keyguardManager == null || !keyguardManager.inKeyguardRestrictedInputMode());
    }

    /**
     * Whether this app runs in the background: its process is not the foreground one. False when
     * the process is not found.
     */
    public static boolean isAdViewerApp(Context context) {
        Context app = context.getApplicationContext();
        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes =
                activityManager == null ? null : activityManager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == android.os.Process.myPid()) {
                    return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }

    public boolean isVisible(View view, Context context) {
        Context app = context.getApplicationContext();
        return isViewable(view, (PowerManager) app.getSystemService(Context.POWER_SERVICE),
                (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE));
    }

    /** Sends a GET to the URL on a background thread, with the user agent, and ignores the answer. */
    public static void requestUrl(Context context, String userAgent, String url) {
        ThreadPools.loaderPool.execute(() -> new app.ads2.Cache(userAgent).put(url));
    }

    /** The query parameters of a gmsg URI. */
    public static Map<String, String> parseParams(Uri uri) {
        Map<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }

    /** {@link #parseParams} on a background thread. */
    public ListenableFuture<Map<String, String>> buildParams(Uri uri) {
        return Services.Logger2.submit(() -> parseParams(uri), ThreadPools.loaderPool);
    }

    /** An HTTP answer as the web view's response: its MIME type, charset, status, headers and body. */
    public static WebResourceResponse toResponse(HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        String contentType = connection.getContentType();
        String mimeType = "";
        String charset = "";
        if (contentType != null) {
            String[] parts = contentType.split(";");
            mimeType = parts[0].trim();
            for (int i = 1; i < parts.length; i++) {
                String part = parts[i].trim();
                if (part.toLowerCase().startsWith("charset=")) {
                    charset = part.substring(8);
                }
            }
        }
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
            if (header.getKey() != null && header.getValue() != null) {
                headers.put(header.getKey(), String.join(",", header.getValue()));
            }
        }
        String reason = connection.getResponseMessage();
        InputStream body = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        try {
            return new WebResourceResponse(mimeType, charset, code, reason == null || reason.isEmpty() ? String.valueOf(code) : reason, headers, body);
        } catch (RuntimeException e) {
            try {
                if (body != null) {
                    body.close();
                }
            } finally {
                connection.disconnect();
            }
            throw e;
        }
    }

    /**
     * Sets up a connection of an ad's web view before it is sent: its timeouts, whether it may use
     * the HTTP cache and follow redirects itself, and the web view's user agent with the SDK's
     * version.
     */
    public void prepareConnection(Context context, String version, boolean useCaches,
            HttpURLConnection connection, boolean followRedirects, int timeoutMs) {
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        connection.setUseCaches(useCaches);
        connection.setInstanceFollowRedirects(followRedirects);
        String userAgent = android.webkit.WebSettings.getDefaultUserAgent(context);
        connection.setRequestProperty("User-Agent",
                version == null || version.isEmpty() ? userAgent : userAgent + " (" + version + ")");
    }

    /** The answer of the URL (the HTTP cache may give it) as the web view's response; null when it fails. */
    public WebResourceResponse getCachedResponse(Context context, String version, String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new java.net.URL(url).openConnection();
            prepareConnection(context, version, true, connection, true, 60000);
            return toResponse(connection);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public File getCachePath(Context context, String filename) {
        return new File(context.getCacheDir(), filename);
    }

    /** The name of the activity a context is, or null. */
    public static String fromContext(Context context) {
        return context instanceof Activity ? context.getClass().getName() : null;
    }

    public JSONObject toJson(Bundle bundle) {
        JSONObject json = new JSONObject();
        if (bundle == null) {
            return json;
        }
        for (String key : bundle.keySet()) {
            try {
                json.put(key, toJsonValue(bundle.get(key)));
            } catch (Exception e) {
                Services.Logger2.logWarning("Could not convert bundle entry " + key, e);
            }
        }
        return json;
    }

    /** The map as a JSON object, each value converted as toJsonValue converts it. */
    public JSONObject encode(Map<String, ?> map) throws org.json.JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            json.put(entry.getKey(), toJsonValue(entry.getValue()));
        }
        return json;
    }

    public Object toJsonValue(Object value) {
        if (value instanceof Bundle) {
            return toJson((Bundle) value);
        }
        if (value instanceof Collection || (value != null && value.getClass().isArray())) {
            JSONArray array = new JSONArray();
            Iterable<?> items = value instanceof Collection ? (Collection<?>) value : null;
            if (items == null) {
                int n = java.lang.reflect.Array.getLength(value);
                for (int i = 0; i < n; i++) {
                    array.put(toJsonValue(java.lang.reflect.Array.get(value, i)));
                }
            } else {
                for (Object item : items) {
                    array.put(toJsonValue(item));
                }
            }
            return array;
        }
        return value == null ? JSONObject.NULL : value instanceof Number || value instanceof Boolean ? value : String.valueOf(value);
    }

    /**
     * Reports a bundle of values (a video's metrics) for the SDK version to the ads logging service
     * under the given id. That service is not rebuilt here: the report is logged.
     */
    public void send(Context context, String version, String id, Bundle values, boolean secure) {
        Services.Logger2.log("Report " + id + " (" + version + "): " + toJson(values));
    }

    /** The view drawn into a bitmap of its size; null when it has no size yet. */
    public Bitmap captureBitmap(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Runs the task on the SDK's background pool. */
    public void execute(Runnable task) {
        ThreadPools.backgroundPool.execute(task);
    }
}
