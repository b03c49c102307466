/*
 * Defines the SDK's flags as static fields of one class. Each flag is built once at class load by
 * a helper that prefixes its name and fixes its type, and reading it goes through Flag.get to the
 * store. The static initialize hands the store the app's context. getValues reads from a separate
 * cache, and FlagsHolder republishes two of Globals' objects. FlagKeys extends this class, so each
 * field is reachable under either class name.
 */
package app.ads2;

import android.content.Context;

import java.util.List;

/**
 * The registry of the SDK's flags (FlagKeys is its other name): each flag's name and default.
 * A flag's value comes from the flag store (Globals' importCache, also reached as
 * Flags.instance.store and FlagsHolder.flagStore) once initialize has given it the app's
 * context; until then, or where the store holds no value, the default applies. The store's
 * sources are the app's metadata and the flag preferences (see ConfigStore).
 */
public class Flags {
    /**
     * Created during class initialization, before the flag fields below. The constructor touches
     * none of those fields, so that order is harmless. The store field reads Globals.instance at
     * that moment, so Globals must be usable by then.
     */
    public static final Flags instance = new Flags();

    /** The flag store. */
    public final ConfigStore store = Globals.instance.importCache;

    /**
     * Protected so that FlagKeys can subclass it. The flags themselves are static, so the instance
     * carries only store.
     */
    protected Flags() {
    }

    /** Gives the flag store the app's context, so that it reads its sources. */
    public static void initialize(Context context) {
        // Delegates straight to the store and touches no flag field; what a second call does is
        // left to ConfigStore.
        Globals.instance.importCache.initialize(context);
    }

    /** The non-empty values of the string flags and the module experiment ids. */
    public static List<String> getValues() {
        // Read from Globals.instance.shortCache, not from the importCache that Flag.get uses, so
        // the list comes from a different object than flag values do.
        return Globals.instance.shortCache.getFlagValues();
    }

    /** The flag store and the ad size helpers, under the names that the device info reads. */
    public static final class FlagsHolder {
        /**
         * Both fields are copied from Globals when FlagsHolder is first used, which can be later
         * than when Flags itself loads.
         */
        public static final ConfigStore flagStore = Globals.instance.importCache;
        public static final Launcher adSizeUtils = Globals.instance.adsCore;

        private FlagsHolder() {
        }
    }

    /**
     * Each helper passes source 0 and prefixes "gads:", so bool("TIMEOUT_ENABLED", true) yields a
     * flag whose name and key are both "gads:TIMEOUT_ENABLED". Because the helpers are
     * package-private, other classes here such as FeatureFlags define flags with the same prefix.
     */
    static Flag<Boolean> bool(String name, boolean defaultValue) {
        return new BooleanFlag(0, "gads:" + name, defaultValue);
    }

    /**
     * The four helpers differ only in the Flag subclass they build, which decides how a value is
     * read from the bundle, the preferences or JSON and how it is written back.
     */
    static Flag<Integer> integer(String name, int defaultValue) {
        return new IntegerFlag(0, "gads:" + name, defaultValue);
    }

    static Flag<Long> longFlag(String name, long defaultValue) {
        return new FlagLongSetting(0, "gads:" + name, defaultValue);
    }

    static Flag<String> string(String name, String defaultValue) {
        return new StringFlag(0, "gads:" + name, defaultValue);
    }

    /**
     * Each field below is its own flag with its own name. Initializer order does not matter,
     * because the helpers read no static state.
     */
    public static final Flag<Boolean> BIND_ENABLED = bool("BIND_ENABLED", true);
    public static final Flag<Integer> Bc = integer("Bc", 0);
    public static final Flag<Boolean> CACHE_ENABLED = bool("CACHE_ENABLED", true);
    public static final Flag<Boolean> CONDITIONAL_FLAG = bool("CONDITIONAL_FLAG", false);
    public static final Flag<Integer> CONTENT_FETCH_TIMEOUT_SECONDS = integer("CONTENT_FETCH_TIMEOUT_SECONDS", 10);
    public static final Flag<Boolean> DEBUG_LOG_ENABLED = bool("DEBUG_LOG_ENABLED", false);
    /**
     * DISABLE_SIGNALS_FLAG and disableSignals (below) differ in case, so their names
     * "gads:DISABLE_SIGNALS_FLAG" and "gads:disableSignals" are distinct and each is a flag of its
     * own. The same holds for TIMEOUT_ENABLED and timeoutEnabled.
     */
    public static final Flag<Boolean> DISABLE_SIGNALS_FLAG = bool("DISABLE_SIGNALS_FLAG", false);
    public static final Flag<Boolean> HW_ACCEL_BANNER_FLAG = bool("HW_ACCEL_BANNER_FLAG", true);
    public static final Flag<Boolean> HW_ACCEL_NATIVE_FLAG = bool("HW_ACCEL_NATIVE_FLAG", true);
    public static final Flag<Boolean> HYBRID_FLAG = bool("HYBRID_FLAG", false);
    public static final Flag<Long> I = longFlag("I", 200L);
    public static final Flag<Boolean> INTERSTITIAL_CALLBACKS_ENABLED = bool("INTERSTITIAL_CALLBACKS_ENABLED", true);
    public static final Flag<Long> J = longFlag("J", 200L);
    public static final Flag<Boolean> K = bool("K", false);
    public static final Flag<Boolean> L = bool("L", false);
    public static final Flag<Boolean> OMID_SIGNALS_ENABLED = bool("OMID_SIGNALS_ENABLED", false);
    /**
     * SIGNAL_TIMEOUT_MS defaults to 1000L, the same default as timeoutMillis below, but the two
     * have different names and are read separately.
     */
    public static final Flag<Long> SIGNAL_TIMEOUT_MS = longFlag("SIGNAL_TIMEOUT_MS", 1000L);
    public static final Flag<Boolean> SIMPLE_INTERSTITIAL_PIPELINE = bool("SIMPLE_INTERSTITIAL_PIPELINE", false);
    public static final Flag<Boolean> SYNC_SIGNALS_FLAG = bool("SYNC_SIGNALS_FLAG", false);
    public static final Flag<Boolean> TIMEOUT_ENABLED = bool("TIMEOUT_ENABLED", true);
    /**
     * Its default of 5000L holds until the store has a value for "gads:TIMEOUT_MS". The lowercase
     * timeoutFlag also defaults to 5000L but is a separate flag.
     */
    public static final Flag<Long> TIMEOUT_MS = longFlag("TIMEOUT_MS", 5000L);
    public static final Flag<Boolean> WEBVIEW_PAUSE_FLAG = bool("WEBVIEW_PAUSE_FLAG", false);
    public static final Flag<Boolean> activeViewPoolFlag = bool("activeViewPoolFlag", false);
    /**
     * adMetadata and adMetadataEnabled are two flags that both default to true. Likewise
     * webViewLifecycle (true) and webViewLifecycleDisabled (false) are separate flags, so setting
     * one leaves the other at its own value.
     */
    public static final Flag<Boolean> adMetadata = bool("adMetadata", true);
    public static final Flag<Boolean> adMetadataEnabled = bool("adMetadataEnabled", true);
    public static final Flag<String> adapterClassNames = string("adapterClassNames", "");
    public static final Flag<Boolean> aeidEnabled = bool("aeidEnabled", false);
    public static final Flag<String> aeidParam = string("aeidParam", "");
    public static final Flag<Boolean> arCoreFlag = bool("arCoreFlag", false);
    public static final Flag<Boolean> aspectFlag = bool("aspectFlag", true);
    public static final Flag<Boolean> asyncGmsg = bool("asyncGmsg", false);
    public static final Flag<Boolean> blankResponse = bool("blankResponse", false);
    public static final Flag<Boolean> booleanFlag = bool("booleanFlag", false);
    public static final Flag<Boolean> cacheEnabledFlag = bool("cacheEnabledFlag", true);
    /**
     * 3600000L is 60 × 60 × 1000. The flag's type fixes only that its value is a Long, not the
     * unit of that value.
     */
    public static final Flag<Long> cacheTimeoutFlag = longFlag("cacheTimeoutFlag", 3600000L);
    public static final Flag<Boolean> canOpenApp = bool("canOpenApp", true);
    public static final Flag<Boolean> clearcutEnabled = bool("clearcutEnabled", false);
    public static final Flag<Integer> closeButtonPadding = integer("closeButtonPadding", 0);
    public static final Flag<Boolean> closeOverlayLogging = bool("closeOverlayLogging", false);
    public static final Flag<Boolean> connectFlag = bool("connectFlag", true);
    public static final Flag<Boolean> consentEnabled = bool("consentEnabled", true);
    public static final Flag<Boolean> containerViewRegistrationEnabled = bool("containerViewRegistrationEnabled", true);
    public static final Flag<String> cookie = string("cookie", "");
    public static final Flag<Boolean> customCloseHidden = bool("customCloseHidden", false);
    public static final Flag<Boolean> defaultPoolFlag = bool("defaultPoolFlag", false);
    public static final Flag<Boolean> destroyOnError = bool("destroyOnError", true);
    public static final Flag<Boolean> destroyOnFinalize = bool("destroyOnFinalize", true);
    public static final Flag<Boolean> disableFluid = bool("disableFluid", false);
    public static final Flag<Boolean> disableSignals = bool("disableSignals", false);
    public static final Flag<Boolean> displayCutout = bool("displayCutout", true);
    public static final Flag<Boolean> enableFlag = bool("enableFlag", true);
    /**
     * Flags.enabled, named "gads:enabled", is a different flag from FeatureFlags.enabled, named
     * "gads:WEBVIEW_HTTP_FALLBACK". Both fields are called enabled, so the class named at the use
     * decides which flag is read.
     */
    public static final Flag<Boolean> enabled = bool("enabled", false);
    /**
     * ExoPlayerAdapter checks enabledFlag through FlagKeys before it sends an audio format's
     * metadata to the video view. Its default of false keeps that event off until the store sets
     * the flag.
     */
    public static final Flag<Boolean> enabledFlag = bool("enabledFlag", false);
    public static final Flag<Boolean> errorTrackingEnabled = bool("errorTrackingEnabled", false);
    public static final Flag<Boolean> fetchTimeoutEnabled = bool("fetchTimeoutEnabled", true);
    public static final Flag<Integer> fetchTimeoutSeconds = integer("fetchTimeoutSeconds", 60);
    public static final Flag<Boolean> fillScreen = bool("fillScreen", false);
    public static final Flag<Long> finishDelay = longFlag("finishDelay", 0L);
    public static final Flag<Boolean> firstFlag = bool("firstFlag", false);
    public static final Flag<Boolean> secondFlag = bool("secondFlag", false);
    public static final Flag<Boolean> flagKey = bool("flagKey", false);
    public static final Flag<Boolean> immersiveUi = bool("immersiveUi", true);
    public static final Flag<Boolean> includeVersionName = bool("includeVersionName", true);
    public static final Flag<Boolean> interstitialBackgroundPolicy = bool("interstitialBackgroundPolicy", false);
    public static final Flag<Boolean> interstitialCustomClose = bool("interstitialCustomClose", false);
    public static final Flag<Boolean> interstitialDialogFlag = bool("interstitialDialogFlag", false);
    public static final Flag<String> key = string("key", "");
    public static final Flag<String> keysetFlag = string("keysetFlag", "");
    public static final Flag<Boolean> latencyReporting = bool("latencyReporting", false);
    public static final Flag<Long> locationTimeoutFlag = longFlag("locationTimeoutFlag", 2000L);
    public static final Flag<Boolean> logOverlayLoad = bool("logOverlayLoad", false);
    public static final Flag<Boolean> logUnhandledGmsg = bool("logUnhandledGmsg", false);
    public static final Flag<Boolean> loggingFlag = bool("loggingFlag", false);
    public static final Flag<Long> longTimeoutFlag = longFlag("longTimeoutFlag", 60000L);
    public static final Flag<Long> shortTimeoutFlag = longFlag("shortTimeoutFlag", 10000L);
    public static final Flag<Integer> maxCount = integer("maxCount", 1);
    /**
     * The SDK bounds default to the whole non-negative int range, 0 to Integer.MAX_VALUE, for both
     * minSdk/maxSdk and minTargetSdk/maxTargetSdk.
     */
    public static final Flag<Integer> maxSdk = integer("maxSdk", Integer.MAX_VALUE);
    public static final Flag<Integer> minSdk = integer("minSdk", 0);
    public static final Flag<Integer> maxTargetSdk = integer("maxTargetSdk", Integer.MAX_VALUE);
    public static final Flag<Integer> minTargetSdk = integer("minTargetSdk", 0);
    public static final Flag<Integer> maxSlots = integer("maxSlots", 3);
    public static final Flag<Boolean> metadataFlag = bool("metadataFlag", false);
    public static final Flag<Long> minIntervalFlag = longFlag("minIntervalFlag", 0L);
    public static final Flag<String> mraidJsDefault = string("mraidJsDefault", "");
    public static final Flag<String> mraidJsPrimary = string("mraidJsPrimary", "");
    public static final Flag<String> mraidJsSecondary = string("mraidJsSecondary", "");
    public static final Flag<Boolean> multiWindowSupport = bool("multiWindowSupport", true);
    public static final Flag<Integer> multiWindowThreshold = integer("multiWindowThreshold", 1);
    public static final Flag<Boolean> na = bool("na", false);
    public static final Flag<Boolean> nativeAdListenerEnabled = bool("nativeAdListenerEnabled", true);
    public static final Flag<Boolean> nativeLoaderCallbacks = bool("nativeLoaderCallbacks", true);
    public static final Flag<Boolean> nativeMultiWindow = bool("nativeMultiWindow", false);
    public static final Flag<Boolean> networkTypeFlag = bool("networkTypeFlag", true);
    public static final Flag<Boolean> noFillFlag = bool("noFillFlag", false);
    public static final Flag<Boolean> omidClickEventEnabled = bool("omidClickEventEnabled", false);
    public static final Flag<Boolean> omidLoadedEventEnabled = bool("omidLoadedEventEnabled", false);
    public static final Flag<Boolean> omidSessionTypesEnabled = bool("omidSessionTypesEnabled", false);
    public static final Flag<Boolean> orientationExemptFlag = bool("orientationExemptFlag", false);
    public static final Flag<Boolean> orientationFlag = bool("orientationFlag", false);
    public static final Flag<Boolean> overlayFlag = bool("overlayFlag", false);
    public static final Flag<Boolean> pauseWebViewEnabled = bool("pauseWebViewEnabled", false);
    public static final Flag<Boolean> preloadFlag = bool("preloadFlag", false);
    public static final Flag<Boolean> primaryFetchEnabled = bool("primaryFetchEnabled", true);
    public static final Flag<Boolean> primaryLoaderEnabled = bool("primaryLoaderEnabled", true);
    public static final Flag<Boolean> rendererTimeoutDisabled = bool("rendererTimeoutDisabled", false);
    /**
     * rendererTimeoutSeconds and timeoutSeconds (below) are separate int flags that both default
     * to 60, as fetchTimeoutSeconds does.
     */
    public static final Flag<Integer> rendererTimeoutSeconds = integer("rendererTimeoutSeconds", 60);
    public static final Flag<Boolean> returnEmptyResponse = bool("returnEmptyResponse", false);
    public static final Flag<Boolean> sdFlag = bool("sdFlag", false);
    public static final Flag<Boolean> sendConfigRequest = bool("sendConfigRequest", false);
    public static final Flag<String> sharedPrefsBundleSpec = string("sharedPrefsBundleSpec", "");
    public static final Flag<Boolean> sharedScreenReceiver = bool("sharedScreenReceiver", true);
    public static final Flag<Integer> signalMode = integer("signalMode", 0);
    public static final Flag<String> signalSourceKeys = string("signalSourceKeys", "");
    public static final Flag<Boolean> signalsEnabledFlag = bool("signalsEnabledFlag", true);
    public static final Flag<Boolean> signalsTransformEnabled = bool("signalsTransformEnabled", false);
    public static final Flag<Boolean> skipListenerRegistration = bool("skipListenerRegistration", false);
    public static final Flag<Boolean> statusTrackingEnabled = bool("statusTrackingEnabled", false);
    public static final Flag<Boolean> storageEnabled = bool("storageEnabled", true);
    /**
     * timeout and longTimeoutFlag share the default 60000L but are separate flags.
     */
    public static final Flag<Long> timeout = longFlag("timeout", 60000L);
    public static final Flag<Long> timeoutFlag = longFlag("timeoutFlag", 5000L);
    public static final Flag<Long> timeoutMillis = longFlag("timeoutMillis", 1000L);
    public static final Flag<Boolean> upstreamIgnoreCacheFlag = bool("upstreamIgnoreCacheFlag", false);
    public static final Flag<Boolean> upstreamIgnoreLengthFlag = bool("upstreamIgnoreLengthFlag", false);
    /**
     * urlFlag is the only string flag here with a non-empty default, "about:blank".
     */
    public static final Flag<String> urlFlag = string("urlFlag", "about:blank");
    public static final Flag<Boolean> videoFlag = bool("videoFlag", true);
    public static final Flag<Boolean> visibleAssetImpressionEnabled = bool("visibleAssetImpressionEnabled", false);
    public static final Flag<Boolean> volleyDiskCache = bool("volleyDiskCache", true);
    public static final Flag<Boolean> webViewLifecycle = bool("webViewLifecycle", true);
    public static final Flag<Boolean> webViewLifecycleDisabled = bool("webViewLifecycleDisabled", false);
    /**
     * The two shader sources are string flags, so their text comes from the store like any other
     * flag value.
     */
    public static final Flag<String> FRAGMENT_SHADER_SOURCE = string("FRAGMENT_SHADER_SOURCE", "");
    public static final Flag<String> VERTEX_SHADER_SOURCE = string("VERTEX_SHADER_SOURCE", "");
    public static final Flag<Boolean> adIdQueryParamEnabled = bool("adIdQueryParamEnabled", true);
    public static final Flag<Long> adIdTimeoutMs = longFlag("adIdTimeoutMs", 2000L);
    public static final Flag<Long> firstFrameTimeout = longFlag("firstFrameTimeout", 10000L);
    public static final Flag<Boolean> fluidEnabled = bool("fluidEnabled", true);
    public static final Flag<String> frameHashTargets = string("frameHashTargets", "");
    public static final Flag<String> loaderKeys = string("loaderKeys", "");
    public static final Flag<Boolean> newWebViewForOverlay = bool("newWebViewForOverlay", false);
    public static final Flag<Boolean> offlineSignals = bool("offlineSignals", false);
    public static final Flag<Boolean> scrollOverlayEnabled = bool("scrollOverlayEnabled", false);
    public static final Flag<Boolean> signalsEnabled = bool("signalsEnabled", true);
    public static final Flag<Boolean> timeoutEnabled = bool("timeoutEnabled", true);
    /**
     * A new flag is added as another static field built with one of the helpers, which gives it
     * the prefix and source 0.
     */
    public static final Flag<Integer> timeoutSeconds = integer("timeoutSeconds", 60);
}
