/*
 * Static handlers for messages from ad web views; each one receives the view and a map of string
 * parameters. Several of them ask the package manager whether URLs, an app or intent descriptions
 * can be opened, then send the answer back to the view as a map or JSON object under a fixed name.
 * The click and httpTrack handlers start a URL request using the view's user agent. The click
 * handler first passes the URL through appendCacheParams, which can rewrite it and add an
 * advertising id. Missing or unparsable parameters are logged and the message is dropped.
 */
package app.ads2;

import Services.Logger2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handlers for the gmsg messages sent by ad web views.
 */
public final class GmsgHandlers {
    public static final AttributeHandler<AdWebView> openableUrlsHandler =
            (webView, params) -> {
        String uri = params.get("urls");

        if (TextUtils.isEmpty(uri)) {
            Logger2.warn("URLs missing in canOpenURLs GMSG.");
            return;
        }

        /**
         * Tokenize the urls.
         */
        final String[] possibleUrls = uri.split(",");
        final Map<String, Boolean> openableUrls = new HashMap();
        PackageManager packageManager = webView.getContext().getPackageManager();
        for (String possibleUrl : possibleUrls) {
            // Splits at the first semicolon only, so any later semicolons stay in the action part.
            String[] parts = possibleUrl.split(";", 2);
            Uri possibleUri = Uri.parse(parts[0].trim());

            // An entry without an action part is checked with ACTION_VIEW.
            String id = parts.length > 1 ? parts[1].trim() : Intent.ACTION_VIEW;

            boolean openable = packageManager.resolveActivity(new Intent(id,
                    possibleUri), PackageManager.MATCH_DEFAULT_ONLY) != null;

            // The key is the raw entry as sent, including its action suffix and spaces, so the
            // reply maps each entry exactly as the caller wrote it.
            openableUrls.put(possibleUrl, openable);
        }

        ((ActivityHost) webView).sendMap("openableURLs", openableUrls);
    };
    public static final AttributeHandler<AdWebView> canOpenAppHandler =
            (webView, params) -> {
        // This flag is checked before anything else; when it is off, no reply is sent at all.
        if (!Globals.instance.importCache.get(
                Flags.canOpenApp).booleanValue()) {
            Logger2.warn("canOpenAppGmsgHandler disabled.");
            return;
        }
        String packageName = params.get("package_name");

        if (TextUtils.isEmpty(packageName)) {
            Logger2.warn("Package name missing in canOpenApp GMSG.");
            return;
        }

        final Map<String, Boolean> openableApps = new HashMap();
        PackageManager packageManager = webView.getContext().getPackageManager();

        // An app counts as openable when the package manager returns a launch intent for it.
        boolean openable = packageManager.getLaunchIntentForPackage(packageName) != null;
        openableApps.put(packageName, openable);
        ((ActivityHost) webView).sendMap("openableApp", openableApps);
    };
    public static final AttributeHandler<AdWebView> openableIntentsHandler =
            (webView, params) -> {
        /*
         * Parse out the intents.
         */
        PackageManager packageManager = webView.getContext().getPackageManager();
        // Expects data to hold a JSON object with an intents array. If the value does not parse or
        // has no such array, an empty object is sent back.
        String rawIntents = params.get("data");
        JSONObject intentsJson = null;
        try {
            intentsJson = new JSONObject(rawIntents);
        } catch (JSONException | NullPointerException e) {
            ((ActivityHost) webView).sendJson("openableIntents", new JSONObject());
            return;
        }
        JSONArray intentsParam = null;
        try {
            intentsParam = intentsJson.getJSONArray("intents");
        } catch (JSONException e) {
            ((ActivityHost) webView).sendJson("openableIntents", new JSONObject());
            return;
        }
        final JSONObject openableIntents = new JSONObject();

        /*
         * Loop through each intent and resolve it.
         */
        for (int i = 0; i < intentsParam.length(); i++) {
            JSONObject possibleIntentJson;
            try {
                // An entry that is not a JSON object is logged and skipped, so it gets no key in
                // the reply.
                possibleIntentJson = intentsParam.getJSONObject(i);
            } catch (JSONException e) {
                Logger2.error("Error parsing the intent data.", e);
                continue;
            }
            // optString gives an empty string for a missing key, and the emptiness checks below
            // treat that as absent.
            String id = possibleIntentJson.optString("id");
            String uri = possibleIntentJson.optString("u");
            String action = possibleIntentJson.optString("i");
            String mimeType = possibleIntentJson.optString("m");
            String packageName = possibleIntentJson.optString("p");
            String componentName = possibleIntentJson.optString("c");
            String intentUrl = possibleIntentJson.optString("intent_url");
            Intent resolveIntent = null;

            // A parseable intent_url takes precedence. The separate u, i, m, p and c fields are
            // used only when intent_url is absent or fails to parse.
            if (!TextUtils.isEmpty(intentUrl)) {
                try {
                    resolveIntent = Intent.parseUri(intentUrl, 0);
                } catch (URISyntaxException e) {
                    Logger2.error("Error parsing the url: " + intentUrl, e);
                }
            }

            if (resolveIntent == null) {
                resolveIntent = new Intent();
                if (!TextUtils.isEmpty(uri)) {
                    resolveIntent.setData(Uri.parse(uri));
                }
                if (!TextUtils.isEmpty(action)) {
                    resolveIntent.setAction(action);
                }
                if (!TextUtils.isEmpty(mimeType)) {
                    resolveIntent.setType(mimeType);
                }
                if (!TextUtils.isEmpty(packageName)) {
                    resolveIntent.setPackage(packageName);
                }
                if (!TextUtils.isEmpty(componentName)) {
                    // A component must have the form "package/class", for example
                    // "com.a/com.a.Main"; a value without a slash sets no component.
                    String[] components = componentName.split("/", 2);
                    if (components.length == 2) {
                        resolveIntent.setComponent(new ComponentName(components[0], components[1]));
                    }
                }
            }

            // MATCH_DEFAULT_ONLY limits the check to activities that accept the default category,
            // as a plain activity start would need.
            boolean openable = packageManager.resolveActivity(resolveIntent,
                    PackageManager.MATCH_DEFAULT_ONLY) != null;
            try {
                // The entry's id is the response key. Entries sharing an id overwrite each other,
                // so the last one wins.
                openableIntents.put(id, openable);
            } catch (JSONException e) {
                Logger2.error("Error constructing openable urls response.", e);
            }
        }

        ((ActivityHost) webView).sendJson("openableIntents", openableIntents);
    };
    public static final AttributeHandler<AdWebView> clickHandler =
            (webView, params) -> {
        // Only a null u is rejected here; an empty string still goes on to the request.
        String endpoint = params.get("u");

        if (endpoint == null) {
            Logger2.warn("URL missing from click GMSG.");
            return;
        }

        // The URL is rewritten before the request, so click signals and the advertising id apply
        // to clicks but not to httpTrack requests.
        String finalEndpoint = appendCacheParams(webView, endpoint);
        new AdsInternal.UrlTask(webView.getContext(),
                webView.getWebView().getSettings().getUserAgentString(),
                finalEndpoint).start();
    };

    public static final AttributeHandler<AdWebView> newHandler =
            new OverlayCloseHandler();

    public static final AttributeHandler<AdWebView> registerHandler =
            new RegisterHandler();

    public static final AttributeHandler<AdWebView> httpTrackHandler =
            (webView, params) -> {
        String endpoint = params.get("u");

        if (endpoint == null) {
            Logger2.warn("URL missing from httpTrack GMSG.");
            return;
        }

        new AdsInternal.UrlTask(webView.getContext(),
                webView.getWebView().getSettings().getUserAgentString(), endpoint).start();
    };

    public static final AttributeHandler<Object> objectHandler =
            new LogMessageHandler();

    public static final AttributeHandler<AdWebView> jsHandler =
            new ContextHandler();

    public static final AttributeHandler<AdWebView> touchHandler =
            (webView, params) -> {
        // tx, ty and td must all parse as ints. A missing or non-numeric value throws
        // NumberFormatException, which logs a warning and skips the update.
        String x = params.get("tx");
        String y = params.get("ty");
        String d = params.get("td");

        try {
            int tX = Integer.parseInt(x);
            int tY = Integer.parseInt(y);
            int tD = Integer.parseInt(d);

            AppSettingsResult imp = webView.getClickSignals();
            // Without click signals, the parsed touch is dropped without any log.
            if (imp != null) {
                imp.listener.setDimensions(tX, tY, tD);
            }
        } catch (NumberFormatException e) {
            Logger2.warn("Could not parse touch parameters from gmsg.");
        }
    };

    public static final AttributeHandler<AdWebView> viewHandler =
            new BooleanAttributeHandler();
    public static final AttributeHandler<AdWebView> pingHandler =
            new PauseResumeHandler();

    public static final AttributeHandler<AdViewHost> updateHandler =
            new UpdateHandler();

    public static final AttributeHandler<AdViewHost> resetHandler =
            new ResetHandler();

    public static final AttributeHandler<AdWebView> closeHandler =
            new CloseHandler();

    public static final LoggerHandler loggerHandler = new LoggerHandler();

    public static final AttributeHandler<AdWebView> sizeHandler =
            new ControlActionHandler();

    public static final AttributeHandler<AdWebView> visibilityHandler =
            new StartStopHandler();

    public static final AttributeHandler<AdWebView> lifecycleHandler =
            new LifecycleHandler();

    public static final AttributeHandler<AdWebView> playHandler =
            new PlayHandler();

    /**
     * Lets the click signals rewrite the URL and adds the advertising id to it
     * when the id is available.
     */
    public static <T extends ViewContext>
    String appendCacheParams(T params, String originalUrl) {
        Uri originalUri = Uri.parse(originalUrl);

        try {
            AppSettingsResult impl = params.getClickSignals();
            // The signals rewrite the URI only when they accept it. A LoadException keeps the
            // parsed original and processing continues.
            if (impl != null && impl.shouldAppend(originalUri)) {
                originalUri = impl.appendParams(originalUri,
                        params.getContext(), params.getView(),
                        params.getActivity());
            }
        } catch (LoadException e) {
            Logger2.warn(
                    "Unable to append parameter to URL: " + originalUrl);
        }

        Context context = params.getContext();
        // The id step runs only when the provider is available and returns a non-null id.
        // Otherwise the possibly rewritten URI is returned as it is.
        if (ServiceRegistry.instance.idProvider.isAvailable(context)) {
            String id = ServiceRegistry.instance.idProvider.getAdId(context);

            if (id != null) {
                // With the flag on, the id replaces a placeholder string read from flags. If the
                // URL lacks that placeholder, nothing is added and the method falls through to
                // return the rewritten URI.
                if (Globals.instance.importCache.get(Flags.aeidEnabled)) {
                    String paramKey = Globals.instance.importCache.get(
                            Flags.aeidParam);
                    String urlString = originalUri.toString();

                    if (urlString.contains(paramKey)) {
                        // The "_ac" record is made only on the two paths that put the id into the
                        // URL.
                        ServiceRegistry.instance.idProvider.
                                record(context, "_ac", id, null);
                        urlString = Logger2.
                                addParams(urlString, context);
                        // Extra parameters are added first, and then every occurrence of the
                        // placeholder is replaced by the id.
                        return urlString.replace(paramKey, id);
                    }
                } else if (TextUtils.isEmpty(originalUri.
                        getQueryParameter("fbs_aeid"))) {

                    // Reached only when the flag is off and the URL has no non-empty fbs_aeid. The
                    // id is appended after the extra parameters, so an existing fbs_aeid value is
                    // never overwritten.
                    String result = Logger2.appendQuery(
                            Logger2.addParams(
                                    originalUri.toString(), context),
                            "fbs_aeid", id).toString();
                    ServiceRegistry.instance.idProvider.
                            record(context, "_ac", id, null);
                    return result;
                }
            }
        }
        return originalUri.toString();
    }
}
